/*
 * A paged list screen whose content view is a RecyclerView filled from loadPageData, which each
 * subclass supplies. refreshData cancels any running load, resets the page counter and asks for
 * page 1. The scroll listener calls loadMore whenever the list can no longer scroll down, and
 * loadMore asks for page + 1 only after a first page has loaded, while more pages remain and no
 * load is running. Each good result is written into the built-in adapter's list, and also into the
 * grouped adapter when setAdapter gave one; then page and hasMore are updated. Loads run in the
 * view lifecycle scope, so they end with the view.
 */
package com.dorriza.base.ui.fragments

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.R
import com.dorriza.base.databinding.ViewRecyclerBinding
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.base.ui.adapter.simple.ITEM_VARIABLE_ID
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.toast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 分页列表页：内容为列表。[refreshData] 从第 1 页加载，滑到底加载下一页。
 */
abstract class PageFragment<T> : BaseFragment() {

    /**
     * Default adapter; it hands layout choice and binding back to the fragment's getItemLayout and
     * onBindData, so subclasses override those rather than the adapter.
     */
    private val adapter = object : RecycleAdapter<T>() {
        override fun getItemLayoutId(position: Int, data: T): Int = getItemLayout(position, data)

        override fun onBindData(binding: ViewDataBinding, data: T, position: Int) {
            this@PageFragment.onBindData(binding, data, position)
        }
    }

    /** setAdapter 换上的分组适配器，null 为用默认的列表 */
    private var expandAdapter: ExpandRecyclerAdapter<*, T>? = null
    /**
     * Null until onCreateContentView has run.
     */
    private var recyclerView: RecyclerView? = null

    /** 已加载到的页，0 为还没有 */
    private var page = 0
    /**
     * Set after each loaded page; once it is false, loadMore stops asking until refreshData sets
     * it back to true.
     */
    private var hasMore = true
    /**
     * The running load; refreshData cancels it, and loadMore checks isActive so it does not start
     * a second load while this one runs.
     */
    private var loadJob: Job? = null

    /** 每页条数 */
    open val pageSize = 20

    /** 加载第 [page] 页（从 1 开始） */
    abstract fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<T>>

    /** 第 [position] 项的布局 */
    abstract fun getItemLayout(position: Int, item: T): Int

    /** 绑定一项：默认把数据设到布局的列表项变量上 */
    open fun onBindData(itemDataBinding: ViewDataBinding?, item: T, position: Int) {
        itemDataBinding?.setVariable(ITEM_VARIABLE_ID, item)
        itemDataBinding?.executePendingBindings()
    }

    /** 列表（视图存在时） */
    fun getRecyclerView(): RecyclerView? = recyclerView

    /** 列表的 LayoutManager */
    open fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /** 列表改用分组适配器 [adapter]：加载到的数据加进它 */
    fun setAdapter(adapter: ExpandRecyclerAdapter<*, T>) {
        expandAdapter = adapter
        // If the view already exists the list switches at once; otherwise onCreateContentView
        // picks expandAdapter up.
        recyclerView?.adapter = adapter
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewRecyclerBinding>(layoutInflater, R.layout.view_recycler, parent, true)
        recyclerView = binding.recyclerView
        binding.recyclerView.layoutManager = layoutManager()
        binding.recyclerView.adapter = expandAdapter ?: adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom; this fires on every scroll event
                // there, and loadMore's checks drop the repeats.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    /** 从第 1 页重新加载 */
    fun refreshData() {
        // Without the cancel, a late result from the old load could still be appended after the
        // reset.
        loadJob?.cancel()
        page = 0
        hasMore = true
        loadPage(1)
    }

    private fun loadMore() {
        // Page 0 means page 1 has not arrived yet, so scrolling alone never starts the first load.
        if (page == 0 || !hasMore || loadJob?.isActive == true) return
        loadPage(page + 1)
    }

    private fun loadPage(target: Int) {
        // viewLifecycleOwner needs the view to exist; calling refreshData before
        // onCreateContentView or after the view is destroyed throws.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            loadPageData(target, pageSize)
                .catch { context?.toast(it.message ?: "unKnow error") }
                .collect { result ->
                    if (result.code != ErrorCode.success.code) {
                        // A failed answer only shows a toast; page and hasMore stay as they were,
                        // so reaching the bottom again retries the same page.
                        context?.toast(result.message ?: "unKnow error")
                        return@collect
                    }
                    // The built-in list is filled even while a grouped adapter is shown, because
                    // hasMore counts its size.
                    val list = adapter.getDataList()
                    // Page 1 replaces the rows, so a refresh does not append to the old ones.
                    if (target == 1) list.clear()
                    list.addAll(result.list)
                    expandAdapter?.run {
                        if (target == 1) clear()
                        addData(result.list)
                    }
                    // Example with pageSize 20: total 45 after pages 1 and 2 gives 40 < 45, so
                    // hasMore stays true; page 3 brings the count to 45 and ends it. With total 0,
                    // a page of 12 rows ends it.
                    page = target
                    // The answer's total decides; when it gives none (0), a short page is the last one.
                    hasMore = if (result.total > 0) list.size < result.total else result.list.size >= pageSize
                    adapter.refresh()
                }
        }
    }
}
