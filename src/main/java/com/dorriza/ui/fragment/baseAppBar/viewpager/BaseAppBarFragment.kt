/*
 * Lays out a collapsing app bar and a ViewPager in a CoordinatorLayout built in code. The app bar
 * content is a cell created once per fragment, added to the child fragment manager under a tag and
 * kept across view rebuilds; its view is moved into the new bar each time. Pages come from a
 * lazily built adapter that calls createPage, and the page count is re-read from getPageCount on
 * every view creation.
 */
package com.dorriza.ui.fragment.baseAppBar.viewpager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ktx.transaction
import com.dorriza.base.ui.cell.CellLayout
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.R
import com.dorriza.ui.cell.AppBarCell
import com.google.android.material.appbar.AppBarLayout

/**
 * 顶栏加分页的页面：顶栏为 [createAppBar] 的单元（放在可收起的 AppBarLayout 里），其下的 ViewPager
 * 第 n 页为 [createPage]，页数为 [getPageCount]（顶栏单元可用 [setPageCount] 改）
 */
abstract class BaseAppBarFragment : BaseFragment() {

    /** 顶栏单元，null 为没有顶栏 */
    open fun createAppBar(): AppBarCell? = null

    /** 第 [position] 页 */
    abstract fun createPage(position: Int): Fragment

    /** 页数 */
    open fun getPageCount(): Int = 1

    private var appBar: AppBarCell? = null

    /**
     * Null before the content view is built and after onDestroyView.
     */
    var appBarLayout: AppBarLayout? = null
        private set

    var viewPager: ViewPager? = null
        private set

    /** 页面适配器：页面由 [createPage] 创建 */
    val pageAdapter: AppBarFragmentStateAdapter by lazy {
        AppBarFragmentStateAdapter(childFragmentManager) { createPage(it) }
    }

    /** 顶栏单元，没有顶栏时抛出 */
    fun getAppBar(): AppBarCell = appBar ?: throw IllegalStateException("this page has no app bar")

    /**
     * Works before the view exists too, since the adapter does not depend on the view, but
     * onCreateContentView then resets the count to getPageCount.
     */
    fun setPageCount(count: Int) {
        pageAdapter.setPageCount(count)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = requireContext()
        val coordinator = CoordinatorLayout(context)
        val barLayout = AppBarLayout(context)
        val cellLayout = CellLayout(context).apply { id = R.id.app_bar_cell_layout }
        barLayout.addView(
            cellLayout,
            AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        coordinator.addView(
            barLayout,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // FragmentStatePagerAdapter adds pages to the container by id, so the pager needs one.
        val pager = ViewPager(context).apply { id = R.id.app_bar_view_pager }
        coordinator.addView(
            pager,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                // ScrollingViewBehavior places the pager below the AppBarLayout and links its
                // scrolling to the bar.
                behavior = AppBarLayout.ScrollingViewBehavior()
            }
        )
        parent.addView(coordinator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        appBarLayout = barLayout
        viewPager = pager
        // The cell is created once per page and kept through view rebuilds; its view goes into the bar.
        val cell = appBar ?: createAppBar()
        appBar = cell
        if (cell == null) {
            barLayout.visibility = View.GONE
        } else {
            // A cell from attachCell is already being added to this page.
            childFragmentManager.executePendingTransactions()
            // On a view rebuild the cell is still added, so it is not added a second time.
            if (!cell.isAdded) childFragmentManager.transaction { add(cell, APP_BAR_TAG) }
            cell.loadView { view ->
                view ?: return@loadView
                (view.parent as? ViewGroup)?.removeView(view)
                cellLayout.addView(view)
            }
        }
        pageAdapter.setPageCount(getPageCount())
        pager.adapter = pageAdapter
    }

    companion object {
        private const val APP_BAR_TAG = "app_bar"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appBarLayout = null
        viewPager = null
    }
}
