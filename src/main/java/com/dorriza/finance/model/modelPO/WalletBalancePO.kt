/*
 * Transport form of a wallet balance whose targetObject is fixed at construction to a placeholder
 * user with id "0".
 */
package com.dorriza.finance.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.finance.model.FinanceUser

class WalletBalancePO : BaseModel() {
    var balance = 0.00
    var frozen = 0.00
    var underway = 0.00
    var withdrawn = 0.00
    var targetId = 0L
    var targetType: String? = null

    val targetObject = FinanceUser.getNoneUser()
}
