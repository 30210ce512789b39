/*
 * Shared follow-button style that picks the background and text color from the relation and the
 * type flag.
 */
package com.dorriza.content.model

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorriza.content.R
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 方角的关注按钮样式：未关注为主色底白字，已关注为灰底灰字；[type] 为 1 时只有边框
 */
object Square : FollowStyle {
    /**
     * Global to every caller because Square is a singleton; 1 selects the outline look for users
     * not yet followed.
     */
    var type = 0

    override fun setStyle(status: FollowStatus, text: String, view: TextView) {
        val context = view.context
        view.text = text
        val following = status.isFollowing()
        // Following is checked first, so a followed user always gets the done look whatever type
        // is.
        val background = when {
            following -> R.drawable.content_follow_done_bg
            type == 1 -> R.drawable.content_follow_line_bg
            else -> R.drawable.content_follow_bg
        }
        view.setBackgroundResource(background)
        val color = when {
            following -> R.color.content_follow_other
            type == 1 -> R.color.colorPrimary
            else -> R.color.white
        }
        view.setTextColor(ContextCompat.getColor(context, color))
    }
}
