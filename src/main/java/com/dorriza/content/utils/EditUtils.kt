/*
 * Colors #topic and @user runs in a plain string and returns a SpannableString for display.
 */
package com.dorriza.content.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.dorriza.content.ContentConfig

/**
 * 正文文字的处理
 */
object EditUtils {

    private val SPECIAL = Regex("[#@][^#@\\s]+")

    /** 给 [text] 里的 #话题 与 @用户 着色，[color] 为 null 时用 ContentConfig 的主色调 */
    fun colorize(text: String, color: Int?): CharSequence {
        val spannable = SpannableString(text)
        // parseColor throws if themeColor is not a color string it can parse.
        val textColor = color ?: Color.parseColor(ContentConfig.themeColor)
        SPECIAL.findAll(text).forEach {
            // range.last is inclusive, so +1 gives the exclusive end that setSpan expects.
            spannable.setSpan(ForegroundColorSpan(textColor), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
