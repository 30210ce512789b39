/*
 * Builds a tab bar over a ViewPager whose pages and titles follow a LiveData of tab models. The
 * layout is taken from the subclass's data binding when it has both the tab and pager ids;
 * otherwise it is built in code. Each emission replaces the backing list, updates the adapter's
 * page count, rebinds custom tab views and selects the first flagged tab. Tab selection writes
 * isSelect back into the models and refreshes their bindings, and page scrolling reports per-tab
 * selection amounts through the open hooks.
 */
package com.dorriza.ui.fragment.baseTab

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.ktx.setTabBinding
import com.dorriza.ui.model.TabBaseModel
import com.google.android.material.tabs.TabLayout

/**
 * tab 栏加分页的页面：每个 tab（[tabs]）一页，页面由 [createTabFragment] 创建；初始选中 isSelect 的 tab。
 * 子类声明的 dataBinding 布局里有 ui_tab（TabLayout）和 ui_pager（ViewPager）时用它们，否则自建。
 */
abstract class BaseTabFragment<T : TabBaseModel> : BaseFragment() {

    /** tab 数据 */
    abstract val tabs: LiveData<List<T>>

    /** 第 [position] 个 tab 的页面 */
    abstract fun createTabFragment(position: Int, item: T): Fragment

    var tabBar: TabLayout? = null
        private set

    /**
     * Shared by the page creator, the page titles and select; replaced on each emission.
     */
    private val tabItems = mutableListOf<T>()

    /** tab 的自定义 View 的 binding（数据设在 BR.i 上），null 时 tab 显示名称 */
    open fun createTabView(parent: ViewGroup): ViewDataBinding? = null

    /** 关联 ViewPager 之前配置 tab 栏 */
    open fun styleTabLayout(tabLayout: TabLayout) {}

    /** tab 数据到达、tab 都已建好之后 */
    open fun onTabsLoaded(tabs: List<T>) {}

    /** tab 选中或取消选中（[data] 的 isSelect 已更新）之后 */
    open fun changeTabStyle(data: T, tab: TabLayout.Tab) {}

    /** 翻页时 [tab] 的选中程度，0 到 1 */
    open fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {}

    /** ViewPager 的滑动状态（ViewPager.SCROLL_STATE_*） */
    open fun onPageScrollStateChanged(state: Int) {}

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Takes the last binding whose root is not yet placed in a view tree.
        val host = bindingLazies.lastOrNull { it.value.root.parent == null }?.value?.root
        val hostTab = host?.findViewById<TabLayout>(R.id.ui_tab)
        val hostPager = host?.findViewById<ViewPager>(R.id.ui_pager)
        val tabLayout: TabLayout
        val pager: ViewPager
        // A binding missing either id is not used at all, and the layout is built in code.
        if (host != null && hostTab != null && hostPager != null) {
            parent.addView(host)
            tabLayout = hostTab
            pager = hostPager
        } else {
            val context = requireContext()
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            tabLayout = TabLayout(context)
            // The pager needs an id because pages are added into it by container id.
            pager = ViewPager(context).apply { id = R.id.tab_view_pager }
            root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        tabBar = tabLayout
        styleTabLayout(tabLayout)
        val adapter = object : AppBarFragmentStateAdapter(childFragmentManager, { createTabFragment(it, tabItems[it]) }) {
            override fun getPageTitle(position: Int): CharSequence? = tabItems.getOrNull(position)?.name
        }
        // TabLayout then rebuilds its tabs from the adapter titles on each data change.
        tabLayout.setupWithViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The page being left gets 1 - offset, the next one offset.
                onTabScrolled(1 - positionOffset, tabLayout.getTabAt(position))
                // Example: at position 1 with offset 0.3, tab 1 got 0.7 and tab 2 gets 0.3; the
                // last tab has no next tab to report.
                if (position + 1 < tabLayout.tabCount) onTabScrolled(positionOffset, tabLayout.getTabAt(position + 1))
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) = this@BaseTabFragment.onPageScrollStateChanged(state)
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = select(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.observe(viewLifecycleOwner) { list ->
            tabItems.clear()
            tabItems.addAll(list.orEmpty())
            val selected = tabItems.indexOfFirst { it.isSelect }
            adapter.setPageCount(tabItems.size)
            // The adapter is set on the first emission only; later emissions reach it through
            // setPageCount.
            if (pager.adapter == null) pager.adapter = adapter
            bindTabViews(tabLayout)
            // Index 0 is already the current page and -1 means no tab is flagged, so both leave
            // the page alone; a change here fires the tab selection listener.
            selected.takeIf { it > 0 }?.let { pager.currentItem = it }
            // The hook gets a copy, so later emissions do not change the list it holds.
            onTabsLoaded(tabItems.toList())
        }
    }

    /** 每个 tab 放入 createTabView 的自定义 View（tab 栏按页面重建 tab 后重新放） */
    private fun bindTabViews(tabLayout: TabLayout) {
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index) ?: continue
            val item = tabItems.getOrNull(index) ?: continue
            // Returning null ends the loop for all remaining tabs.
            val binding = createTabView(tabLayout) ?: return
            binding.setVariable(BR.i, item)
            binding.executePendingBindings()
            tab.setTabBinding(binding)
        }
    }

    private fun select(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs beyond the model list are ignored.
        val item = tabItems.getOrNull(tab.position) ?: return
        item.isSelect = selected
        // Only tabs whose custom view has a binding are refreshed, so that layouts reading
        // isSelect redraw.
        tab.customView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }?.apply {
            invalidateAll()
            executePendingBindings()
        }
        changeTabStyle(item, tab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabBar = null
    }
}
