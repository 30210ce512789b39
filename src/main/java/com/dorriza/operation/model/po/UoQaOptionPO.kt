/*
 * Option row linked to a question through qaId; every field defaults, allowing no-argument
 * construction.
 */
package com.dorriza.operation.model.po

import com.dorriza.base.model.BaseModel

data class UoQaOptionPO (
    val name: String? =null,
    /** qa id */
    val qaId:Long =0L,
    val selectCount:Int =0,
    val sort :Int = 0,
    /** 是否是答案 */
     val isAnswer :Int = 0
): BaseModel()
