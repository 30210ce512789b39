/*
 * Sends a reply to a comment through CtReplyModel and, on success, posts the same commentPublished
 * event that a new comment posts, keyed by contentId, before closing.
 */
package com.dorriza.content.ui.dialog.reply

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.toast
import com.dorriza.content.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 回复输入框（参数 commentId、contentId、replyUserId、nickname）：回复成功后关闭，并发出事件 commentPublished（contentId）
 */
@AndroidEntryPoint
open class CtReplyDialog : Hilt_CtReplyDialog() {

    private val model by viewModels<CtReplyModel>()

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // getLong returns 0 for any missing key.
        val commentId = extra.getLong("commentId")
        val contentId = extra.getLong("contentId")
        val replyUserId = extra.getLong("replyUserId")
        // The hint names the user being replied to. A missing nickname gives an empty name.
        setHint(getString(R.string.content_reply_hint, extra.getString("nickname").orEmpty()))
        setLines(2)
        setMaxLength(500)
        onSubmit { text ->
            val context = requireContext().applicationContext
            val owner = requireActivity()
            // commentId and replyUserId go into the request, while contentId is used only for the
            // event.
            model.reply(commentId, text, replyUserId).observe(this) {
                if (it.status == SUCCESS) {
                    owner.postEvent("commentPublished", bundleOf("contentId" to contentId))
                    dismissAllowingStateLoss()
                } else {
                    context.toast(it.message ?: getString(R.string.content_publish_failed))
                }
            }
            // Closing is left to the success branch above.
            false
        }
    }
}
