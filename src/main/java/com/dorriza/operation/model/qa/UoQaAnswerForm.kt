/*
 * Answer to one question: optional text plus option ids packed into one string.
 */
package com.dorriza.operation.model.qa

import com.dorriza.base.model.BaseModel

data class UoQaAnswerForm (

    var answer: String? = null,
    var qaId: Long = 0,
    var qaOptionIds: String? = null

):BaseModel()
