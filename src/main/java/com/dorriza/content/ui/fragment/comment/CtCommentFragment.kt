/*
 * A paged page for one comment. The comment's id from the arguments loads that comment into
 * CtCommentModel, a route cell shows it at the top, and its replies fill the list. A reply input
 * added to the bottom bar and a tap on any reply both open the reply dialog for this comment. A
 * commentPublished event reloads the list.
 */
package com.dorriza.content.ui.fragment.comment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.content.R
import com.dorriza.content.model.Comment
import com.dorriza.ui.fragment.page.BasePageFragment
import kotlinx.coroutines.flow.Flow

/**
 * 评论详情（参数 id）：顶部为评论（/content/comment-detail-cell），下面为它的回复；底部输入框回复这条评论
 */
open class CtCommentFragment : BasePageFragment<Comment>() {

    private val commentModel by viewModels<CtCommentModel>()

    private var commentId = 0L

    private var headCell: BaseCell? = null

    override fun getTitle(): String = getString(R.string.content_reply)

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        commentId = extra.get("id")?.toString()?.toLongOrNull() ?: 0L
        commentModel.loadComment(commentId)
    }

    override fun onCreateTopView(container: ViewGroup?): View? {
        val holder = android.widget.FrameLayout(requireContext())
        // The cell is kept across view recreations so it is attached only once; each new holder
        // takes over its view.
        val cell = headCell ?: attachCell<BaseCell>("/content/comment-detail-cell") { it.withLong("id", commentId) }
        headCell = cell
        cell?.loadView { view ->
            view ?: return@loadView
            (view.parent as? ViewGroup)?.removeView(view)
            holder.addView(view)
        }
        return holder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding?.bottom?.let { bottom ->
            val input = layoutInflater.inflate(R.layout.content_view_reply_input, bottom, false) as TextView
            bottom.addView(input)
            // The comment is read at tap time; until it has loaded, reply returns without opening
            // anything.
            input.setOnClickListener { reply(commentModel.comment.value) }
        }
        // Any publish reloads the replies, because the event is not filtered by id here.
        observeEvent("commentPublished") { refreshData() }
        refreshData()
    }

    private fun reply(comment: Comment?) {
        comment ?: return
        showRouteDialog("/content/reply-dialog") {
            // commentId is always this page's comment, so replying to a reply attaches to the top
            // comment, and only replyUserId names the reply's author.
            it.putLong("commentId", commentId)
            it.putLong("contentId", comment.contentId)
            it.putLong("replyUserId", comment.user?.id ?: 0L)
            it.putString("nickname", comment.user?.nickname)
        }
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        commentModel.loadReplies(commentId, page, pageSize)

    override fun getItemLayout(position: Int, item: Comment): Int = R.layout.content_view_item_comment

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: Comment, position: Int) {
        val root = itemDataBinding?.root ?: return
        CommentRows.bindComment(root, item)
        root.findViewById<View>(R.id.content_like).setOnClickListener {
            // The same item is changed and rebound into its own row, once at once and again if the
            // request fails.
            commentModel.toggleLike(item) { CommentRows.bindComment(root, item) }
        }
        root.setOnClickListener { reply(item) }
    }
}
