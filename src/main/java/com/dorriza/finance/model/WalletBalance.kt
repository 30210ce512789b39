/*
 * Wallet balance model whose withdrawable amount is balance minus frozen, so 100.00 minus 30.00
 * gives 70.00.
 */
package com.dorriza.finance.model

import com.dorriza.base.model.BaseModel

class WalletBalance : BaseModel() {
    var balance = 0.00
    var frozen = 0.00
    var underway = 0.00
    var withdrawn = 0.00
    var targetId = 0L
    var targetType: String? = null

    var targetObject = FinanceUser.getNoneUser()

    fun withdraw() = balance - frozen

    val balanceStr: String
        get() = String.format("%.2f", balance)
}
