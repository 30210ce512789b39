/*
 * Filters are copied from the extras into CtTopicModel before any load, and loadPageData hands
 * each page request to the model, which reads them at that time. The first onResume of each view
 * starts the load, and each row opens the topic page for its id.
 */
package com.dorriza.content.ui.fragment.topic

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.toRoute
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewItemRowBinding
import com.dorriza.content.model.Topic
import com.dorriza.content.ui.fragment.topic.TopicRows.bindTopicRow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 话题列表（参数 keyword、categoryCode 过滤），点一个话题打开话题页
 */
@AndroidEntryPoint
open class CtTopicListFragment : Hilt_CtTopicListFragment() {

    private val topicModel by viewModels<CtTopicModel>()

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        topicModel.keyword = extra.getString("keyword")
        topicModel.categoryCode = extra.getString("categoryCode")
    }

    override fun onResume() {
        super.onResume()
        // Loads once per view: a later resume while the view still exists does not reload.
        if (!loaded) {
            loaded = true
            refreshData()
        }
    }

    private var loaded = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so a recreated view loads again on its first resume.
        loaded = false
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<Topic>> = topicModel.loadTopics(page, pageSize)

    override fun getItemLayout(position: Int, item: Topic): Int = R.layout.content_view_item_topic_row

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: Topic, position: Int) {
        val root = (itemDataBinding as? ContentViewItemRowBinding)?.root ?: return
        bindTopicRow(root, item)
        // The id goes into the route as a query value, for example id 42 appends ?id=42.
        root.setOnClickListener { startRoute("/content/topic-page".toRoute() + "?id=" + item.id) }
    }
}
