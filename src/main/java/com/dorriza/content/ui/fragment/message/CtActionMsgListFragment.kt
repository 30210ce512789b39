/*
 * Shows like and favourite notices one page at a time. BasePageFragment asks loadPageData for each
 * page, which forwards to CtMessageListModel.loadActions. Each item is drawn through MessageRows
 * into the shared message row, and the list reloads on every resume.
 */
package com.dorriza.content.ui.fragment.message

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.model.modelPO.CollectAndLikePO
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 消息：赞和收藏
 */
@AndroidEntryPoint
open class CtActionMsgListFragment : Hilt_CtActionMsgListFragment() {

    private val model by viewModels<CtMessageListModel>()

    override fun getTitle(): String = getString(R.string.content_message_action_title)

    override fun onResume() {
        super.onResume()
        // Reloads each time the page returns to the foreground, so notices that arrived meanwhile
        // appear.
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<CollectAndLikePO>> = model.loadActions(page, pageSize)

    override fun getItemLayout(position: Int, item: CollectAndLikePO): Int = R.layout.content_view_item_message

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: CollectAndLikePO, position: Int) {
        // If there is no binding, the row is skipped and keeps whatever it showed before.
        val root = itemDataBinding?.root ?: return
        val action = getString(if (item.isCollect()) R.string.content_message_collect else R.string.content_message_like)
        // The line under the action is the comment when there is one, otherwise the target's
        // title. For example, a bare like shows the liked content's title, and if both are null
        // the body is hidden.
        MessageRows.bind(this, root, item.user, action, item.comment ?: item.target?.title, item.createTime, item.target)
    }
}
