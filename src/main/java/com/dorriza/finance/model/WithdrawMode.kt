/*
 * Tab model pairing a numeric withdrawal mode with its payType string.
 */
package com.dorriza.finance.model

import com.dorriza.ui.model.TabBaseModel

class WithdrawMode : TabBaseModel() {
    var mode : Int = 0
    var payType: String = ""
}
