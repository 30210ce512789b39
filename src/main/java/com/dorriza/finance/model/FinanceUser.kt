/*
 * Finance-side user type whose companion builds a placeholder user with id "0".
 */
package com.dorriza.finance.model

import com.dorriza.base.model.BaseUser

class FinanceUser : BaseUser() {
    companion object {
        fun getNoneUser(): FinanceUser {
            val financeUser = FinanceUser()
            financeUser.id = "0"
            return financeUser
        }
    }
}
