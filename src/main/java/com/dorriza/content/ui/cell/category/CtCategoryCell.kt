/*
 * Top bar cell that turns the loaded categories into tabs for the parent fragment's ViewPager. On
 * creation it sizes and configures the TabLayout and then observes the categories. Each successful
 * load sets the page count and an arguments binder that gives each page its categoryCode. It then
 * links the tabs to the pager and titles them. Subclasses change the look through the two open
 * hooks.
 */
package com.dorriza.content.ui.cell.category

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.content.R
import com.dorriza.content.model.Category
import com.dorriza.ui.cell.AppBarCell
import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment
import com.google.android.material.tabs.TabLayout

/**
 * 分类 tab 的顶栏：每个内容分类一页，与所在页面的 ViewPager 联动，页面参数带上 categoryCode
 */
open class CtCategoryCell : AppBarCell() {

    /**
     * Scoped to this cell, not to the parent fragment.
     */
    private val model by viewModels<ContentCategoryModel>()

    init {
        cellLayoutId = R.layout.content_cell_category
    }

    /** tab 栏高度，px，0 为随内容 */
    open fun getTabHeight(): Int = 0

    /** 配置 tab 栏（关联 ViewPager 之前） */
    open fun configureTabs(tabs: TabLayout) {
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun getBarHeight(): Int = getTabHeight()

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        val tabs = rootView as TabLayout
        // A positive height replaces the layout height, creating layout params when the view has
        // none.
        if (getTabHeight() > 0) tabs.layoutParams = (tabs.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)).apply {
            height = getTabHeight()
        }
        configureTabs(tabs)
        // Statuses other than SUCCESS are ignored, so the tabs stay as they were.
        model.categories.observe(viewLifecycleOwner) { resource ->
            if (resource.status == SUCCESS) bindPages(tabs, resource.data.orEmpty())
        }
    }

    private fun bindPages(tabs: TabLayout, categories: List<Category>) {
        // Nothing is bound unless the parent is a BaseAppBarFragment that has a pager.
        val host = parentFragment as? BaseAppBarFragment ?: return
        val pager = host.viewPager ?: return
        host.pageAdapter.setArgumentsBinder { position, arguments ->
            arguments.putString("categoryCode", categories.getOrNull(position)?.code)
        }
        host.pageAdapter.setPageCount(categories.size)
        tabs.setupWithViewPager(pager)
        // Titles are set after setupWithViewPager, which fills the tabs from the pager.
        categories.forEachIndexed { index, category -> tabs.getTabAt(index)?.text = category.name }
    }
}
