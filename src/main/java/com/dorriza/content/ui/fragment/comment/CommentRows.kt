/*
 * Binds one comment into a row: the user row, the text, the like count with its icon and color,
 * and the reply count. Both comment fragments use it to bind rows and to rebind a row after a like
 * toggles.
 */
package com.dorriza.content.ui.fragment.comment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorriza.content.R
import com.dorriza.content.model.Comment
import com.dorriza.content.ui.ContentViews
import com.dorriza.content.utils.EditUtils

/**
 * 评论行（content_view_item_comment）与评论详情头部的绑定
 */
object CommentRows {
    fun bindComment(root: View, comment: Comment) {
        val context = root.context
        ContentViews.bindUserRow(root.findViewById(R.id.content_user_row), comment.user, comment.createTime, null)
        // When the comment answers someone, the text starts with the content_reply_hint string
        // formatted with that user's nickname, followed by a full-width colon. Otherwise the text
        // is the content alone, or empty.
        val body = comment.replyUser?.let { context.getString(R.string.content_reply_hint, it.nickname) + "：" + comment.content }
            ?: comment.content.orEmpty()
        root.findViewById<TextView>(R.id.content_body).text = EditUtils.colorize(body, null)
        root.findViewById<TextView>(R.id.content_like).apply {
            text = comment.likeCount.toString()
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (comment.isLikeBool()) R.drawable.ct_ic_like_select_s else R.drawable.ct_ic_like_s, 0, 0, 0
            )
            // The icon and the text color both follow isLikeBool, so a rebind after a toggle
            // updates them together.
            setTextColor(ContextCompat.getColor(context, if (comment.isLikeBool()) R.color.content_like_red else R.color.defaultText))
        }
        // The ?. lets layouts without a reply view still bind. With 0 replies the view is hidden;
        // with 3 it is shown with the count.
        root.findViewById<TextView>(R.id.content_reply)?.apply {
            visibility = if (comment.replyCount > 0) View.VISIBLE else View.GONE
            text = context.getString(R.string.content_reply_count, comment.replyCount.toString())
        }
    }
}
