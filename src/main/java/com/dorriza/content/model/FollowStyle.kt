/*
 * Lets callers swap how a follow button looks for each follow relation.
 */
package com.dorriza.content.model

import android.widget.TextView
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 关注按钮的样式：按关注关系设置按钮的文字、颜色与背景
 */
interface FollowStyle {
    fun setStyle(status: FollowStatus, text: String, view: TextView)
}
