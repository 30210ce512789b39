/*
 * Immutable record of question-and-answer results for one owner and target, built on BaseModel,
 * with the question, right and wrong counts held as nullable strings.
 */
package com.dorriza.operation.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.operation.model.UoQaObj
import com.dorriza.operation.model.UserVO

/**
 * Every property has a default, so it can be built with no arguments: ids start at 0, the rest at
 * null.
 */
data class UoQaRecordPO (
    val ownerType : Any? = null,
    val questionCount : String? = null,
    val business : Any? = null,
    val targetId : Long = 0,
    val wrongCount : String? = null,
    val targetType : Any? = null,
    val qaOwnerType : Any? = null,
    val ownerId : Long = 0,
    val user : UserVO? = null,
    val rightCount : String? = null,
    val qaOwnerId : Long = 0,
    val targetObj : UoQaObj? = null
    ):BaseModel()
{

}
