/*
 * Asks the parent-scoped CtTopicModel to load the topic whose id is in the arguments, and shows
 * that topic once a successful result arrives. Because the model is shared with the parent
 * fragment, the page and this cell observe the same topic. It also builds two sort tabs for the
 * host pager. That step needs a BaseAppBarFragment parent with a pager; without one, it stops
 * after configureTabs and the tabs stay unlinked.
 */
package com.dorriza.content.ui.cell.topic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.model.TopicTab
import com.dorriza.content.ui.fragment.topic.CtTopicModel
import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 话题详情的顶栏：话题封面、名称、内容数与简介，以及“最热 / 最新”tab（与所在页面的 ViewPager 联动，页面参数带上 sort）
 */
@AndroidEntryPoint
open class CtTopicCell : Hilt_CtTopicCell() {

    /**
     * Scoped to the parent fragment, so this is the same instance the page uses.
     */
    private val topicModel by viewModels<CtTopicModel>({ requireParentFragment() })

    init {
        cellLayoutId = R.layout.content_cell_topic
    }

    /** 配置 tab 栏（关联 ViewPager 之前） */
    open fun configureTabs(tab: TabLayout) {
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        // The id is read through its string form, so 42 or "42" both load topic 42. A missing or
        // non-numeric id loads nothing.
        arguments?.get("id")?.toString()?.toLongOrNull()?.let { topicModel.loadTopic(it) }
        topicModel.topic.observe(viewLifecycleOwner) { resource ->
            val topic = resource.data?.takeIf { resource.status == SUCCESS } ?: return@observe
            rootView.findViewById<ImageView>(R.id.content_cover).loadImage(topic.cover, centerCrop = true)
            rootView.findViewById<TextView>(R.id.content_title).text = topic.showName
            rootView.findViewById<TextView>(R.id.content_counts).text =
                getString(R.string.content_topic_count, topic.contentCount.toString())
            rootView.findViewById<TextView>(R.id.content_describe).text = topic.describe
        }
        val tabs = rootView.findViewById<TabLayout>(R.id.content_tabs)
        configureTabs(tabs)
        val topicTabs = listOf(
            TopicTab("hot").apply { name = getString(R.string.content_topic_hot); isSelect = true },
            TopicTab("new").apply { name = getString(R.string.content_topic_new) }
        )
        val host = parentFragment as? BaseAppBarFragment ?: return
        val pager = host.viewPager ?: return
        // Each page's arguments get the sort of the tab at its position: page 0 gets "hot" and
        // page 1 gets "new".
        host.pageAdapter.setArgumentsBinder { position, arguments -> arguments.putString("sort", topicTabs[position].sort) }
        host.pageAdapter.setPageCount(topicTabs.size)
        tabs.setupWithViewPager(pager)
        // Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
        // pager.
        topicTabs.forEachIndexed { index, tab -> tabs.getTabAt(index)?.text = tab.name }
    }
}
