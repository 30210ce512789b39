/*
 * Immutable answer to a question; ownerType has no default, so callers must always supply it.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

data class UoQaAnswerVO(val answer: String? = null,
                        val ownerId: Long = 0,
                        val ownerType: Any,
                        val qaId: Long = 0,
                        val qaOptionIds: String? = null) : BaseModel()
