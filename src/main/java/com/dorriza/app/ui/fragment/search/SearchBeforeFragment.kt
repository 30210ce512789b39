/*
 * Shows the pre-search screen, with a search bar on top and recent searches and hot words below.
 * Both lists observe SearchModel LiveData and are refilled whole on every change. Tapping a word,
 * or pressing the keyboard search action with non-blank text, goes through search, which records
 * history first and then routes to the result page.
 */
package com.dorriza.app.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.app.R
import com.dorriza.app.databinding.AppFragmentSearchBeforeBinding
import com.dorriza.app.databinding.AppSearchActionBarBinding
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.toRoute
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.BaseFragment

/**
 * 搜索前：输入关键词，或点搜索历史、热门搜索词，打开搜索结果页（/app/search-page，参数 keyword）
 */
open class SearchBeforeFragment : BaseFragment() {

    private val barBinding by dataBinding<AppSearchActionBarBinding>(R.layout.app_search_action_bar)
    private val binding by dataBinding<AppFragmentSearchBeforeBinding>(R.layout.app_fragment_search_before)
    private val viewModel by viewModels<SearchModel>()

    private val historyAdapter = wordAdapter(R.layout.app_view_item_search_history)
    private val hotAdapter = wordAdapter(R.layout.app_view_item_search_hot)

    /**
     * Both lists share this adapter and differ only in item layout. Each bound row searches for
     * its own word when clicked.
     */
    private fun wordAdapter(layout: Int) = object : RecycleAdapter<String>() {
        override fun getItemLayoutId(position: Int, data: String): Int = layout

        override fun onBindData(binding: ViewDataBinding, data: String, position: Int) {
            super.onBindData(binding, data, position)
            binding.root.onClick { search(data) }
        }
    }

    override fun onCreateTopView(container: ViewGroup?): View {
        barBinding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.toString().trim()
                if (keyword.isNotEmpty()) search(keyword)
                true
            } else {
                false
            }
        }
        barBinding.searchCancel.onClick { finish() }
        return barBinding.root
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = historyAdapter
        binding.hotList.layoutManager = LinearLayoutManager(requireContext())
        binding.hotList.adapter = hotAdapter
        binding.clearHistory.onClick { viewModel.clearHistory() }
        viewModel.history.observe(viewLifecycleOwner) { show(historyAdapter, it) }
        viewModel.hotWords.observe(viewLifecycleOwner) { show(hotAdapter, it) }
    }

    /**
     * Clears and then re-adds, so the adapter shows exactly the latest list, for example an empty
     * history right after clear.
     */
    private fun show(adapter: RecycleAdapter<String>, words: List<String>) {
        adapter.getDataList().clear()
        adapter.getDataList().addAll(words)
        adapter.refresh()
    }

    /** 记入历史并打开结果页 */
    open fun search(keyword: String) {
        // History is written before leaving, so the observed history list is already current when
        // the user comes back.
        viewModel.addHistory(keyword)
        startRoute("/app/search-page".toRoute()) { it.withString("keyword", keyword) }
    }
}
