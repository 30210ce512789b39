/*
 * Runs a vertical ViewPager2 whose pages the subclass builds, one for each id in a growing list.
 * loadNext requests page numbers from 1 upward through loadPage, appends ids not already present
 * and tells the adapter which range was inserted. Selecting any of the last two pages triggers the
 * next load, and loading stops once a page comes back empty. The id list, page counter and adapter
 * outlive the view, so a recreated view shows the ids already loaded without loading again.
 */
package com.dorriza.content.ui.fragment.content.shortVideo

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.toast
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiFragmentStreamBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 竖向翻页的流：每页为一条数据（id），由 [createFragment] 创建，参数里带 "id" 与 "position"；
 * 数据由 [loadPage] 分页加载，翻到最后一页附近时加载下一页
 */
abstract class CtStreamFragment : BaseFragment() {

    /**
     * Non-null only between onCreateContentView and onDestroyView.
     */
    private var binding: UiFragmentStreamBinding? = null

    /**
     * Ids in display order, with no repeats. A pager position is an index into this list.
     */
    private val ids = mutableListOf<Long>()
    /**
     * The last page number that loaded successfully. At 0 the first request asks for page 1.
     */
    private var page = 0
    private var hasMore = true
    /**
     * The running load, if any. It keeps loads to one at a time.
     */
    private var loadJob: Job? = null

    /** 开始时显示的位置 */
    open val startPosition: Int = 0

    abstract fun loadPage(page: Int, PageSize: Int): Flow<PageResult<Long>>

    abstract fun createFragment(position: Int): Fragment

    /** 流的布局 */
    fun streamBinding(): UiFragmentStreamBinding = requireNotNull(binding)

    var viewPager: ViewPager2? = null
        private set

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = ids.size

            /**
             * Using the id as the item id lets FragmentStateAdapter keep each page's fragment and
             * state by id. containsItem matches this by checking the same list.
             */
            override fun getItemId(position: Int): Long = ids[position]

            override fun containsItem(itemId: Long): Boolean = ids.contains(itemId)

            override fun createFragment(position: Int): Fragment =
                this@CtStreamFragment.createFragment(position).also { fragment ->
                    val arguments = fragment.arguments ?: Bundle()
                    // These are written after the subclass returns its fragment, so they replace
                    // any "id" or "position" it set, while other arguments stay.
                    arguments.putLong("id", ids[position])
                    arguments.putInt("position", position)
                    fragment.arguments = arguments
                }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // This layout is attached to parent when inflated. The pager is then added to its root in
        // code, filling it.
        val streamBinding = DataBindingUtil.inflate<UiFragmentStreamBinding>(layoutInflater, R.layout.ui_fragment_stream, parent, true)
        binding = streamBinding
        val pager = ViewPager2(requireContext()).apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = this@CtStreamFragment.adapter
        }
        (streamBinding.root as ViewGroup).addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Makes the root fill the parent's height, but only if it already has layout params.
        streamBinding.root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        viewPager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 10 ids, selecting position 8 or 9 calls loadNext. That call returns at once
                // while a load runs or after the last page.
                if (position >= ids.size - 2) loadNext()
            }
        })
        // Loads only when nothing has been loaded yet. After the view is recreated, the kept ids
        // are shown straight away.
        if (ids.isEmpty()) loadNext()
    }

    private fun loadNext() {
        if (!hasMore || loadJob?.isActive == true) return
        // The counter moves forward only on success, so a failed page is asked for again on the
        // next trigger.
        val target = page + 1
        // Runs in the fragment's lifecycleScope rather than the view's, so a load can finish while
        // the view is gone. The adapter and ids it updates are kept for the next view.
        loadJob = lifecycleScope.launch {
            loadPage(target, PAGE_SIZE)
                .catch { context?.toast(it.message ?: "unKnow error") }
                .collect { result ->
                    if (result.code != ErrorCode.success.code) {
                        context?.toast(result.message ?: "unKnow error")
                        return@collect
                    }
                    val first = ids.isEmpty()
                    val start = ids.size
                    // Drops ids already shown, so overlapping pages add only new items. With ids
                    // [1,2,3] and a result of [3,4], only 4 is inserted, at position 3.
                    val added = result.list.filter { it !in ids }
                    ids.addAll(added)
                    page = target
                    // This is judged on the raw result, so a page that held only duplicates still
                    // allows further loads.
                    hasMore = result.list.isNotEmpty()
                    adapter.notifyItemRangeInserted(start, added.size)
                    // Jumps without animation, and only after the first batch, if that batch
                    // reaches startPosition. With startPosition 12 and 10 ids, the pager stays at
                    // 0.
                    if (first && startPosition in ids.indices) viewPager?.setCurrentItem(startPosition, false)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 适配器比视图活得久：先从旧的 ViewPager2 上取下，视图重建时新的 ViewPager2 才能接上
        viewPager?.adapter = null
        viewPager = null
        // streamBinding() throws from here until the next view is created.
        binding = null
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
