/*
 * Helpers that bind data to a TextView or View: they show text with tappable links, tint compound
 * drawables, label a follow state, color text, and open a user page on click. The functions share
 * no state and can be called in any order. Two of them also switch the view to link movement, so
 * the spans they set react to taps.
 */
@file:JvmName("DataBindingAdapterKt")

package com.dorriza.content.viewBindingAdapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.navigateRoute
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resolveResourceId
import com.dorriza.base.toRoute
import com.dorriza.content.R
import com.dorriza.content.model.FollowStyle
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.utils.EditUtils

/**
 * Without LinkMovementMethod, clickable spans in content would render but ignore taps.
 */
fun setLinkText(view: TextView, content: CharSequence) {
    view.movementMethod = LinkMovementMethod.getInstance()
    view.text = content
}

/**
 * ColorStateList.valueOf gives one color for every state, so all compound drawables get the same
 * tint.
 */
fun setTextTint(view: TextView, color: Int) {
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
}


fun bindFollowStatus(view: TextView, status: FollowStatus?, style: FollowStyle?) {
    // If status or style is null, the view is left as it was and keeps its earlier text.
    status ?: return
    style ?: return
    val context = view.context
    // This when is an expression with no else branch, so it must cover every FollowStatus value,
    // and a new value needs a new branch here.
    val text = when (status) {
        FollowStatus.none -> context.getStringRes(R.string.content_follow_no)
        FollowStatus.follow_me -> context.getStringRes(R.string.content_follow_me)
        FollowStatus.follow_other -> context.getStringRes(R.string.content_follow_other)
        FollowStatus.both -> context.getStringRes(R.string.content_follow_both)
    }
    // The style, not this function, decides how the label and status are applied to the view.
    style.setStyle(status, text, view)
}

fun setColoredText(view: TextView, text: String?, colorText: String?) {
    // Null or empty text returns early and leaves the view unchanged.
    if (text.isNullOrEmpty()) return
    // A value starting with "#" is a literal color, otherwise a color resource name
    val textColor =
        colorText?.takeIf { it.isNotEmpty() }?.let {
            // Color.parseColor throws IllegalArgumentException if the hex value is malformed.
            if (it.startsWith("#")) {
                Color.parseColor(it)
            } else {
                resColor(view.context, resolveResourceId(view.context, it))
            }
        }

    // textColor is null when colorText is null or empty.
    val result = EditUtils.colorize(text, textColor)
    view.movementMethod = LinkMovementMethod.getInstance()
    view.text = result
}

fun setTextColorValue(view: TextView, color: Int) {
    view.setTextColor(color)
}

fun bindUserPageClick(view: View, userId: Long, isMine: Boolean?) {
    view.click {
        // isMine is captured at bind time, and a null value is treated as not mine.
        if (isMine == true) {
            // 自己不能点击
            return@click
        }
        // For example, userId 42 appends "?id=42" to the converted route.
        navigateRoute("/content/user-page".toRoute() + "?id=" + userId)
    }
}
