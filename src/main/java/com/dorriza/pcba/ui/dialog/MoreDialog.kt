/*
 * Shows the share sheet or the more-actions sheet for a piece of content or a user. initExtras
 * fills MoreModel with the user id and the content, and MoreModel.getData builds the actions from
 * the type and location. The share sheet is filled at once, and the more sheet is filled on the
 * first block-list value. onAction handles each tapped action by its operation. Block and unblock
 * report their result through the model's LiveData, observed on the activity. Actions not handled
 * here go to the base class.
 */
package com.dorriza.pcba.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.Config
import com.dorriza.base.ktx.showDialog
import com.dorriza.base.model.share.ShareEmpty
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.share.ShareApi
import com.dorriza.base.utils.toast
import com.dorriza.content.model.Content
import com.dorriza.pcba.R
import com.dorriza.ui.model.MoreAction
import com.dorriza.ui.model.ShareOperation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 分享与更多操作（参数 type：1 为分享，其他为更多；location：打开的位置；userId：内容的作者或用户页的用户；
 * content：内容，可无）。分享交给 ShareApi；举报打开举报框；拉黑、取消拉黑、复制链接在这里完成；
 * 删除交给打开它的页面（ActionDialog 的页面事件）
 */
@AndroidEntryPoint
@Route(path = "/project/action_dialog")
class MoreDialog : Hilt_MoreDialog() {

    @Inject
    lateinit var shareApi: ShareApi

    private val model by viewModels<MoreModel>()

    private var type = 0
    private var location = ""

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // Reads the extra as any type and parses its text, so an Int 1 or a String "1" both give
        // 1. A missing or unparsable value gives 0, which shows the more actions.
        type = extra.get("type")?.toString()?.toIntOrNull() ?: 0
        location = extra.getString("location").orEmpty()
        // getLong gives 0 when userId is absent, and report() then sends 0 as the user target.
        model.userId = extra.getLong("userId")
        // May be null or not a Content. report and copyLink then fall back to the user id and an
        // empty link.
        model.content = extra.getSerializable("content")
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        if (type == 1) {
            setActions(model.getData(type, location))
            return
        }
        // The block label depends on the cached block list, so the actions wait for it.
        var shown = false
        // The observer can fire on every block-list value. The shown flag makes sure the actions
        // are set only once, so later values do not rebuild the sheet.
        model.observeBlockList().observe(viewLifecycleOwner) {
            if (!shown) {
                shown = true
                setActions(model.getData(type, location))
            }
        }
        // Called after the observer is attached, so the value it produces reaches the observer
        // above.
        model.loadBlockList()
    }

    override fun onAction(action: MoreAction) {
        val operation = action.operation
        when {
            // Checked by type first, so a ShareOperation is never matched by name.
            operation is ShareOperation -> share(operation)
            operation.name == "report" -> report()
            // The same action toggles: the cached list, through isBlock, decides between
            // unblocking and blocking.
            operation.name == "block" -> if (model.isBlock()) removeBlock() else block()
            operation.name == "copyLink" -> copyLink()
            else -> super.onAction(action)
        }
    }

    private fun share(operation: ShareOperation) {
        val context = requireContext().applicationContext
        // Without content, or with no resolver configured, the share is sent with ShareEmpty.
        val item = model.content?.let { Config.getShareTypeResolver()?.invoke(it) } ?: ShareEmpty
        shareApi.setPlatform(operation.platform)
        // Code 0 counts as success and stays silent; any other code toasts result.msg. The
        // application context is captured first because requireContext throws once the sheet is
        // detached.
        shareApi.share(item) { result ->
            if (result.code != 0) context.toast(result.msg)
        }
    }

    private fun report() {
        val content = model.content as? Content
        // Shown by the page that holds this sheet, which stays when the sheet closes.
        parentFragmentManager.showDialog(requireContext(), "/content/report-dialog") {
            // With content the target is the content id, otherwise the user id, which is 0 if that
            // extra was missing.
            it.putLong("targetId", content?.id ?: model.userId)
            it.putString("targetType", if (content != null) "content" else "user")
        }
    }

    private fun block() {
        val context = requireContext().applicationContext
        // Observed by the activity: the answer comes after this sheet is closed.
        model.getBlockResult().observe(requireActivity()) {
            // Null values are skipped, so only a real result shows a toast.
            if (it == null) return@observe
            // SUCCESS shows the blocked text; any other status shows the server message, or an
            // empty toast when there is none.
            context.toast(if (it.status == SUCCESS) context.getString(R.string.pcba_blocked) else it.message.orEmpty())
        }
        model.block()
    }

    private fun removeBlock() {
        val context = requireContext().applicationContext
        // Same pattern as block(): observed on the activity, and a null value is ignored.
        model.getRemoveBlockResult().observe(requireActivity()) {
            if (it == null) return@observe
            context.toast(if (it.status == SUCCESS) context.getString(R.string.pcba_unblocked) else it.message.orEmpty())
        }
        model.removeBlock()
    }

    private fun copyLink() {
        // Falls back to an empty string when the content is missing or has no video URL. The empty
        // text is still copied and the copied toast still shows.
        val link = (model.content as? Content)?.videoUrl.orEmpty()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
        requireContext().toast(getString(R.string.pcba_copied))
    }
}
