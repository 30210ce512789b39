/*
 * Category selection drives loading: selectCategory marks the chosen category, writes its code
 * into CtTopicModel.categoryCode and restarts the topic load, which reads that code. Each
 * successful categories update rebuilds the left list and selects the all entry again, so any
 * earlier choice is lost.
 */
package com.dorriza.content.ui.fragment.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.ktx.setResult
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.ITEM_VARIABLE_ID
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.content.R
import com.dorriza.content.model.Topic
import com.dorriza.content.model.TopicCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 选择话题：左边为话题分类（第一项为全部），右边为所选分类的话题；选中后以 "topic" 返回（RESULT_OK）并关闭
 */
open class CtSelectTopicFragment : BaseFragment() {

    private val topicModel by viewModels<CtTopicModel>()

    /**
     * The running topic load; replaced on each selection so a slower, older load cannot overwrite
     * the newer list.
     */
    private var loadJob: Job? = null

    init {
        setLayout(R.layout.content_fragment_select_topic)
    }

    override fun getTitle(): String = getString(R.string.content_select_topic)

    private val categoryAdapter = object : RecycleAdapter<TopicCategory>() {
        override fun getItemLayoutId(position: Int, data: TopicCategory): Int = R.layout.content_view_item_topic_category
    }

    private val topicAdapter = object : RecycleAdapter<Topic>() {
        override fun getItemLayoutId(position: Int, data: Topic): Int = R.layout.content_view_item_topic_row

        override fun onBindData(binding: ViewDataBinding, data: Topic, position: Int) {
            TopicRows.bindTopicRow(binding.root, data)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val categories = parent.findViewById<RecyclerView>(R.id.content_categories)
        val topics = parent.findViewById<RecyclerView>(R.id.content_topics)
        categories.layoutManager = LinearLayoutManager(requireContext())
        categories.adapter = categoryAdapter
        topics.layoutManager = LinearLayoutManager(requireContext())
        topics.adapter = topicAdapter
        // Passes the adapter's own item at the tapped position, which selectCategory then matches
        // by identity.
        categoryAdapter.setOnItemClickListener { adapter, _, position -> selectCategory(adapter.getItem(position)) }
        topicAdapter.setOnItemClickListener { adapter, _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("topic", adapter.getItem(position)))
            finish()
        }
        topicModel.categories.observe(viewLifecycleOwner) { resource ->
            if (resource.status != SUCCESS) return@observe
            // A new all entry is built on each update, and only its name is set here.
            val all = TopicCategory().apply { name = getString(R.string.content_topic_all) }
            categoryAdapter.getDataList().apply {
                clear()
                add(all)
                addAll(resource.data.orEmpty())
            }
            // Selecting the new all entry also starts the first topic load.
            selectCategory(all)
        }
    }

    private fun selectCategory(category: TopicCategory) {
        // Identity, not equality, decides the mark, so only rows holding that very instance are
        // selected even if another category has equal fields.
        categoryAdapter.getDataList().forEach { it.isSelect = it === category }
        categoryAdapter.refresh()
        topicModel.categoryCode = category.code
        loadJob?.cancel()
        // Tied to the view's lifecycle, so the load stops when the view is destroyed.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // Only the first page of up to 50 topics is loaded; on an upstream error the right
            // list is emptied instead.
            topicModel.loadTopics(1, 50).catch {
                topicAdapter.getDataList().clear()
                topicAdapter.refresh()
            }.collect { result ->
                topicAdapter.getDataList().apply {
                    clear()
                    addAll(result.list)
                }
                topicAdapter.refresh()
            }
        }
    }
}
