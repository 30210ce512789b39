package com.dorriza.ui.fragment.baseTab

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.R
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.model.TabBaseModel
import com.google.android.material.tabs.TabLayout

/**
 * tab 栏加分页的页面：每个 tab（[tabs]）一页，页面由 [createTabFragment] 创建；初始选中 isSelect 的 tab
 */
abstract class BaseTabFragment<T : TabBaseModel> : BaseFragment() {

    /** tab 数据 */
    abstract val tabs: LiveData<List<T>>

    /** 第 [position] 个 tab 的页面 */
    abstract fun createTabFragment(position: Int, item: T): Fragment

    var tabBar: TabLayout? = null
        private set

    private val tabItems = mutableListOf<T>()

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tabLayout = TabLayout(context)
        val pager = ViewPager(context).apply { id = R.id.tab_view_pager }
        root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        tabBar = tabLayout
        val adapter = object : AppBarFragmentStateAdapter(childFragmentManager, { createTabFragment(it, tabItems[it]) }) {
            override fun getPageTitle(position: Int): CharSequence? = tabItems.getOrNull(position)?.name
        }
        tabLayout.setupWithViewPager(pager)
        tabs.observe(viewLifecycleOwner) { list ->
            tabItems.clear()
            tabItems.addAll(list.orEmpty())
            adapter.setPageCount(tabItems.size)
            if (pager.adapter == null) pager.adapter = adapter
            tabItems.indexOfFirst { it.isSelect }.takeIf { it > 0 }?.let { pager.currentItem = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabBar = null
    }
}
