/*
 * Holds one wallet transaction record and renders its amount as signed, colored text, where the
 * sign and the default color both come from flowType.
 */
package com.dorriza.finance.model

import android.content.Context
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.model.BaseModel
import com.dorriza.finance.R

class Record : BaseModel() {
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

    var title: String = ""

    @JvmOverloads
    fun getAmountStr(context: Context, colorRes: Int? = null): CharSequence {
        // Any flowType other than expenses or income gets no sign, so a null flowType with amount
        // 5.0 gives "5.00".
        var symbol = ""
        if ("expenses" == flowType) symbol = "-"
        if ("income" == flowType) symbol = "+"
        // Formats with the default locale, so the decimal separator follows the device settings.
        val amountStr = symbol + String.format("%.2f", amount)
        val amountColor = if (colorRes == null) {
            when (flowType) {
                "income" -> resColor(context, R.color.fn_record_income)
                "expenses" -> resColor(context, R.color.primaryText)
                else -> resColor(context, R.color.defaultText)
            }
        } else {
            // An explicit colorRes replaces only the color; the sign still comes from flowType.
            resColor(context, colorRes)
        }
        return amountStr.toColoredText(amountColor)
    }

}
