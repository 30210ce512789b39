/*
 * Carries one restored property name and the value written back into it, for recoverState's
 * callback.
 */
package com.dorriza.base.viewmodel.handler

data class StateData(val key:String,val value: Any?)
