/*
 * Immutable summary of one owner's quiz result; the counts and integral are nullable strings, not
 * numbers.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

data class UoQaRecordResultVo(val ownerId: Long = 0,
                              val questionCount: String? = null,
                              val rightCount: String? = null,
                              val wrongCount: String? = null,
                              val integral:String?=null
) : BaseModel()
