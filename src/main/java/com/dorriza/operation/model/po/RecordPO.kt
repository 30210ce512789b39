/*
 * Mutable holder whose settable fields start at 0, 0L or null until assigned.
 */
package com.dorriza.operation.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.operation.model.OpUser

class RecordPO: BaseModel(){
    var targetId: Long =0L
    var targetType :String? =null
    /**
     * user and type are read-only, fixed for every instance.
     */
    val user = OpUser.none
    val type = ""
    var orderType:String? =null
    var orderId: Long = 0
    var amount: Int = 0
    var remark:String? =null
    var transactionNo:String? =null
    var payType :String? =null
}
