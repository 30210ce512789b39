/*
 * Form for one option: a name plus an integer isAnswer, defaulting to 0 and "".
 */
package com.dorriza.operation.model.qa

import com.dorriza.base.model.BaseModel

data class UoQaOptionForm(var isAnswer: Int = 0, var name: String? = "") : BaseModel()
