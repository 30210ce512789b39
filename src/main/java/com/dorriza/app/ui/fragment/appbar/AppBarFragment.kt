/*
 * Page with an optional cell at the top and a view pager below it. On content creation, a route
 * chosen by the subclass gives the top cell. The cell is found again by tag or attached with this
 * fragment's arguments, and its view goes into the top container. A state pager adapter then asks
 * getPageCount, createPageFragment and getPageTitle for the pages, and the tab bar is bound to the
 * pager.
 */
package com.dorriza.app.ui.fragment.appbar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorriza.base.databinding.ActivityBaseViewpagerBinding
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.ui.fragments.EmptyFragment

/**
 * 顶部为单元（[getTopCellPath] 的路由）、下面为分页（[getPageCount] 页，[createPageFragment] 创建）的页面；
 * 只有一页时不显示 tab 栏
 */
open class AppBarFragment : BaseFragment() {

    private val binding by dataBinding<ActivityBaseViewpagerBinding>(com.dorriza.base.R.layout.activity_base_viewpager)

    /** 顶部单元的路由，null 为没有 */
    open fun getTopCellPath(arguments: Bundle?): String? = null

    /** 第 [position] 页，null 时为空页 */
    open fun createPageFragment(position: Int): Fragment? = null

    open fun getPageCount(): Int = 1

    open fun getPageTitle(position: Int): CharSequence? = null

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val top = baseBinding?.top
        val path = getTopCellPath(arguments)
        if (top != null && path != null) {
            // The cell is attached once; after a restore the fragment manager brings it back.
            val cell = childFragmentManager.findFragmentByTag(path) as? BaseCell
                ?: attachCell<BaseCell>(path) { it.with(arguments ?: Bundle()) }
            // The parent check keeps a view that already sits in a container from being added
            // again, which addView rejects with an exception.
            cell?.loadView { view -> if (view != null && view.parent == null) top.addView(view) }
        }
        // With this behaviour, only the page on screen reaches the resumed state.
        binding.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = getPageCount()

            // A null page becomes an EmptyFragment, because the adapter must return a fragment.
            override fun getItem(position: Int): Fragment = createPageFragment(position) ?: EmptyFragment()

            override fun getPageTitle(position: Int): CharSequence? = this@AppBarFragment.getPageTitle(position)
        }
        binding.tabs.setupWithViewPager(binding.pager)
        // getPageCount is read again here; with one page, or with none, the tabs are hidden.
        binding.tabs.visibility = if (getPageCount() > 1) View.VISIBLE else View.GONE
    }
}
