/*
 * Provides an EditText that rejects any edit whose resulting text is not a plain decimal, reading
 * the digit limit at each keystroke.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 输入金额的输入框：只能输入非负小数，小数点后最多 [decimalDigits] 位
 */
open class DecimalEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var decimalDigits: Int = 2

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Assigning filters replaces any filters set from XML attributes, such as maxLength.
        filters = arrayOf(DecimalFilter())
    }

    private inner class DecimalFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Builds the text as it would look after the edit; for example, dest "12.3" with "45"
            // inserted at the end gives "12.345".
            val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
            if (result.isEmpty()) return null
            // Digits with at most one point and at most decimalDigits after it.
            val valid = Regex("\\d*(\\.\\d{0,$decimalDigits})?").matches(result)
            // Returning null accepts the edit, while returning the replaced span keeps the old
            // text. With decimalDigits 2, "12.345" fails the match, so that keystroke is dropped.
            return if (valid) null else dest.subSequence(dstart, dend)
        }
    }
}
