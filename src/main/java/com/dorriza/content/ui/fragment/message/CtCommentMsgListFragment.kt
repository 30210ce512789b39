/*
 * Pages the comments and replies addressed to the user through CtMessageListModel.loadComments and
 * draws each one with MessageRows in the shared message row. Like the other message lists, it
 * reloads on every resume so new comments show up.
 */
package com.dorriza.content.ui.fragment.message

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.model.modelPO.CommentPO
import com.dorriza.ui.fragment.page.BasePageFragment
import kotlinx.coroutines.flow.Flow

/**
 * 消息：评论了我（评论或回复）
 */
open class CtCommentMsgListFragment : BasePageFragment<CommentPO>() {

    /**
     * The view model is scoped to this fragment, so each message list holds its own
     * CtMessageListModel instance.
     */
    private val model by viewModels<CtMessageListModel>()

    override fun getTitle(): String = getString(R.string.content_message_comment_title)

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<CommentPO>> = model.loadComments(page, pageSize)

    override fun getItemLayout(position: Int, item: CommentPO): Int = R.layout.content_view_item_message

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: CommentPO, position: Int) {
        val root = itemDataBinding?.root ?: return
        // The body text is the comment itself, and every row gets the same fixed action label.
        MessageRows.bind(this, root, item.user, getString(R.string.content_message_comment), item.content, item.createTime, item.target)
    }
}
