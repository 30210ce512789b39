/*
 * Amount record with a method that renders the amount as signed, colored text.
 */
package com.dorriza.operation.model

import android.content.Context
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.model.BaseModel
import com.dorriza.operation.R

class Record : BaseModel() {

    @JvmOverloads
    fun getAmountStr(context: Context, colorRes: Int? = null): CharSequence {
        val symbol = if ("expenses" == type) "-" else ""
        // For example, with amount 5, type "income" gives "+5", "expenses" gives "-5", and any
        // other type gives "5".
        val sign = if ("income" == type) "+" else symbol
        // A non-null colorRes overrides the type-based color.
        val color = if (colorRes == null) when (type) {
            "expenses" -> resColor(context, R.color.primaryText)
            "income" -> resColor(context, R.color.uo_record_income)
            else -> resColor(context, R.color.defaultText)
        } else resColor(context, colorRes)
        return ("${sign}${String.format("%d", amount)}").toColoredText(color = color)
    }

    /**
     * Starts as the placeholder user with id "0".
     */
    var user: OpUser = OpUser.none

    var amount = 0

    var type = ""

    var targetType: String? = null

    var targetId = 0L

    var remark: String? = null

}
