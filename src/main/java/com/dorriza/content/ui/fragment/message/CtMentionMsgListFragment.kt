/*
 * Pages mentions of the user through CtMessageListModel.loadMentions and renders each one with
 * MessageRows into the common message row. The list reloads whenever the fragment resumes.
 */
package com.dorriza.content.ui.fragment.message

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.model.modelPO.AtPO
import com.dorriza.ui.fragment.page.BasePageFragment
import kotlinx.coroutines.flow.Flow

/**
 * 消息：@ 我的
 */
open class CtMentionMsgListFragment : BasePageFragment<AtPO>() {

    private val model by viewModels<CtMessageListModel>()

    override fun getTitle(): String = getString(R.string.content_message_at_title)

    override fun onResume() {
        super.onResume()
        // A full reload on resume makes mentions received while away appear without a manual
        // refresh.
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<AtPO>> = model.loadMentions(page, pageSize)

    override fun getItemLayout(position: Int, item: AtPO): Int = R.layout.content_view_item_message

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: AtPO, position: Int) {
        val root = itemDataBinding?.root ?: return
        // The body is the text containing the mention, and the action label is the same for every
        // row.
        MessageRows.bind(this, root, item.user, getString(R.string.content_message_at), item.content, item.createTime, item.target)
    }
}
