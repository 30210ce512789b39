/*
 * Shows the comments of one content item: a list page fills the middle, and tapping the input row
 * opens a separate edit dialog, with both given the same contentId.
 */
package com.dorriza.content.ui.dialog.comment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.base.ktx.transaction
import com.dorriza.content.R
import com.dorriza.ui.dialog.BottomSheetDialog

/**
 * 底部弹出的评论列表（参数 contentId）：标题、评论列表（/content/comment-list-page）与评论输入框
 */
open class CtCommentDialog : BottomSheetDialog() {

    private var contentId = 0L

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // The id is read through its string form. A missing or non-numeric id becomes 0.
        contentId = extra.get("contentId")?.toString()?.toLongOrNull() ?: 0L
    }

    /**
     * 70% of the screen height: for example, 2000 px gives 1400 px.
     */
    override fun dialogHeight(): Int = (resources.displayMetrics.heightPixels * 0.7f).toInt()

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val root = layoutInflater.inflate(R.layout.content_dialog_comment, parent, false) as LinearLayout
        parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.findViewById<TextView>(R.id.content_input).setOnClickListener {
            showRouteDialog("/content/edit-comment-dialog") { it.putLong("contentId", contentId) }
        }
        // After a state restore the list fragment already exists, so it is only added when absent,
        // which avoids a second copy.
        if (childFragmentManager.findFragmentById(R.id.content_dialog_comments) == null) {
            childFragmentManager.transaction {
                replace(R.id.content_dialog_comments, createFragment("/content/comment-list-page") { it.putLong("contentId", contentId) })
            }
        }
    }
}
