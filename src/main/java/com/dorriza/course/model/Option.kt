/*
 * Pairs a code with a display name; isSelect and childOption sit outside the constructor, so
 * equals and hashCode ignore them, and getTextColor switches to a highlight color while selected.
 */
package com.dorriza.course.model

import android.content.Context
import com.dorriza.base.ktx.resColor
import com.dorriza.course.R

data class Option(val code: String, val name: String) {
    var isSelect: Boolean = false
    var childOption: List<Option> = emptyList()

    fun hasName(): Boolean {
        return name.isNotEmpty()
    }

    fun getTextColor(context: Context): Int {
        return resColor(context, if (isSelect) R.color.course_un_free_but_color else com.dorriza.ui.R.color.primaryText)
    }
}
