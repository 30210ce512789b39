/*
 * Builds a screen with a subclass-supplied header above a paged RecyclerView of Records, and
 * drives the paging. onCreateContentView stacks the header and the list in a vertical
 * LinearLayout, and scrolling to the bottom asks for the next page. loadFinished resets paging and
 * loads page 1. loadMore loads page + 1 only after a page has landed, while more remain and no
 * load is running. Each page is collected on the view lifecycle scope: success appends to the
 * adapter (cleared first for page 1) and updates page and hasMore.
 */
package com.dorriza.finance.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.toast
import com.dorriza.finance.model.Record
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 记录页：上方为 [inflateView] 的头部，下方为分组的记录列表（[attachAdapter] 的适配器）。
 * [startRefresh] 先调用 [refresh] 重新加载头部数据，子类在其加载完后调用 [loadFinished]，
 * 记录从第 1 页重新加载；滑到底加载下一页。
 */
abstract class RecordFragment : BaseFragment() {

    private var adapter: ExpandRecyclerAdapter<*, Record>? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The last page added successfully. 0 means nothing has loaded yet, and loadMore waits on this
     * until page 1 arrives.
     */
    private var page = 0
    /**
     * Turns false when a page comes back shorter than pageSize or the adapter already holds
     * result.total records.
     */
    private var hasMore = true
    /**
     * Only one load is tracked. loadMore skips while it is active, and loadFinished cancels it
     * before reloading.
     */
    private var loadJob: Job? = null

    /** 每页条数 */
    open val pageSize = 10

    /** 头部 View */
    abstract fun inflateView(container: ViewGroup): View

    /** 加载第 [page] 页记录（从 1 开始） */
    abstract fun loadRecordPage(page: Int, pageSize: Int): Flow<PageResult<Record>>

    /** 重新加载头部数据，完成后调用 [loadFinished] */
    open fun refresh() {
        loadFinished()
    }

    /** 标题栏文字 */
    open fun getPageTitle(): String = getTitle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getPageTitle()
        baseBinding?.navBar?.apply {
            setTitle(title)
            // An empty title hides the nav bar entirely.
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(inflateView(layout))
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter may still be null at this point; attachAdapter also sets it on the list when
        // called later.
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom, so each scroll event there calls
                // loadMore, whose guards drop the repeats.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        // A height of 0 with weight 1 gives the list all the space left under the header.
        layout.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        recyclerView = list
        parent.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        // Stops the running load and drops the list reference when the view goes away.
        loadJob?.cancel()
        recyclerView = null
        super.onDestroyView()
    }

    /** 记录列表的适配器 */
    fun attachAdapter(adapter: ExpandRecyclerAdapter<*, Record>) {
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    /** 重新加载头部数据和记录 */
    fun startRefresh() {
        refresh()
    }

    /** 头部数据已加载：记录从第 1 页重新加载 */
    fun loadFinished() {
        // viewLifecycleOwner is unavailable without a view, so a refresh before the view exists or
        // after it is destroyed loads nothing.
        if (view == null) return
        loadJob?.cancel()
        page = 0
        hasMore = true
        loadPage(1)
    }

    private fun loadMore() {
        // For example, after page 2 has loaded with hasMore true and no active job, this requests
        // page 3.
        if (page == 0 || !hasMore || loadJob?.isActive == true) return
        loadPage(page + 1)
    }

    private fun loadPage(target: Int) {
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            loadRecordPage(target, pageSize)
                .catch { context?.toast(it.message ?: "unKnow error") }
                .collect { result ->
                    if (result.code != ErrorCode.success.code) {
                        // A non-success code only shows a toast; page and hasMore stay as they
                        // were.
                        context?.toast(result.message ?: "unKnow error")
                        return@collect
                    }
                    val adapter = adapter ?: return@collect
                    // Page 1 replaces the list; later pages append to it.
                    if (target == 1) adapter.clear()
                    adapter.addData(result.list)
                    // page advances only on success. A failed later page is retried on the next
                    // scroll at the bottom, but a failed page 1 keeps page at 0 until loadFinished
                    // runs again.
                    page = target
                    // For example, with pageSize 10 and total 25, page 3 returns 5 records, and 5
                    // < 10 ends paging. With total 20, page 2 brings loaded to 20, which is not
                    // below 20, so hasMore turns false.
                    val loaded = adapter.groups.sumOf { it.children.size }
                    // A total of 0 means the answer gave none; then a short page is the last one.
                    hasMore = result.list.size >= pageSize && (result.total == 0 || loaded < result.total)
                }
        }
    }
}
