/*
 * A paged list of one content's comments, loaded through CtCommentModel. Each row binds through
 * CommentRows and offers a like toggle, a link to the comment's reply page, and a tap that opens
 * the reply dialog. onLoadingStateChanged is called at the start and end of each page load.
 */
package com.dorriza.content.ui.fragment.comment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.toRoute
import com.dorriza.content.R
import com.dorriza.content.model.Comment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 内容（参数 contentId）的评论列表：点赞、回复（/content/reply-dialog）、查看全部回复（/content/comment-page）；
 * 发表评论后（事件 commentPublished）重新加载，加载中与完成时调用 [onLoadingStateChanged]
 */
@AndroidEntryPoint
open class CtCommentListFragment : Hilt_CtCommentListFragment() {

    private val commentModel by viewModels<CtCommentModel>()

    private var contentId = 0L

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // The id is read through toString, so a number or a numeric string both work; a missing or
        // non-numeric value gives 0.
        contentId = extra.get("contentId")?.toString()?.toLongOrNull() ?: 0L
    }

    /** 开始加载（true）或加载完成（false） */
    open fun onLoadingStateChanged(loading: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only publishes for this contentId reload the list.
        observeEvent("commentPublished") { if (it.getLong("contentId") == contentId) refreshData() }
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        commentModel.loadComments(contentId, page, pageSize)
            .onStart { onLoadingStateChanged(true) }
            .onCompletion { onLoadingStateChanged(false) }

    override fun getItemLayout(position: Int, item: Comment): Int = R.layout.content_view_item_comment

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: Comment, position: Int) {
        val root = itemDataBinding?.root ?: return
        CommentRows.bindComment(root, item)
        root.findViewById<View>(R.id.content_like).setOnClickListener {
            // The row's own item is changed and rebound, first at once and again if the request
            // fails.
            commentModel.toggleLike(item) { CommentRows.bindComment(root, item) }
        }
        root.findViewById<View>(R.id.content_reply).setOnClickListener {
            // The id goes in as a query, so a comment with id 57 opens the route with ?id=57
            // appended.
            startRoute("/content/comment-page".toRoute() + "?id=" + item.id)
        }
        root.setOnClickListener {
            showRouteDialog("/content/reply-dialog") {
                // Here the dialog answers the tapped comment itself, with its author as the reply
                // target.
                it.putLong("commentId", item.id)
                it.putLong("contentId", contentId)
                it.putLong("replyUserId", item.user?.id ?: 0L)
                it.putString("nickname", item.user?.nickname)
            }
        }
    }
}
