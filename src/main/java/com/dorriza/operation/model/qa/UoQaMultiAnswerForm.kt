/*
 * Wraps a list of single-question answers so several travel together.
 */
package com.dorriza.operation.model.qa

import com.dorriza.base.model.BaseModel

import java.util.ArrayList

data class UoQaMultiAnswerForm (
    val list: ArrayList<UoQaAnswerForm> = ArrayList()
):BaseModel()
