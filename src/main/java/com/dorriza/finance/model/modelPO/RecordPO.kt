/*
 * Transport form of a wallet transaction record, with the same fields as Record but no amount
 * formatting.
 */
package com.dorriza.finance.model.modelPO

import com.dorriza.base.model.BaseModel

class RecordPO : BaseModel() {
    var walletId = 0L
    var walletType: String? = null
    var transactionNo: String? = null
    var flowType: String? = null
    var category: String? = null
    var targetType: String? = null
    var targetId = 0L
    var toTargetType: String? = null
    var toTargetId = 0L
    var amount = 0.00
    var refund = 0.00
    var walletBalance = 0.00
    var orderId = 0L
    var orderType: String? = null
    var status: String? = null
    var payType: String? = null
    var remark: String? = null

    /**
     * A val set to empty, so Kotlin code cannot reassign title after construction.
     */
    val title: String = ""

}
