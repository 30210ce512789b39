/*
 * Publishes the typed text through CtEditCommentModel and, on success, posts an activity-level
 * event before closing.
 */
package com.dorriza.content.ui.dialog.editcomment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.toast
import com.dorriza.content.R
import com.dorriza.ui.dialog.EditDialog

/**
 * 评论输入框（参数 contentId）：发表成功后关闭，并发出事件 commentPublished（contentId）
 */
open class CtEditCommentDialog : EditDialog() {

    private val model by viewModels<CtEditCommentModel>()

    private var contentId = 0L

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // Read through the string form. A missing or non-numeric id becomes 0.
        contentId = extra.get("contentId")?.toString()?.toLongOrNull() ?: 0L
        setHint(getString(R.string.content_comment_hint))
        setLines(3)
        setMaxLength(500)
        onSubmit { text ->
            val context = requireContext().applicationContext
            val owner = requireActivity()
            model.publish(contentId, text).observe(this) {
                if (it.status == SUCCESS) {
                    owner.postEvent("commentPublished", bundleOf("contentId" to contentId))
                    dismissAllowingStateLoss()
                } else {
                    // Shows the server message when there is one, otherwise the generic failure
                    // text.
                    context.toast(it.message ?: getString(R.string.content_publish_failed))
                }
            }
            // The lambda yields false, and closing happens only in the success branch.
            false
        }
    }
}
