/*
 * Creates pager pages on demand through a creator function and lets a separate binder fill each
 * page's arguments bundle, reusing any bundle the creator already set. The count is held here and
 * starts at 0, so no page is created until setPageCount runs; only the current page is resumed.
 */
package com.dorriza.ui.fragment.baseAppBar.viewpager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * tab 页面的适配器：页数由 setPageCount 给出，页面由 [creator] 创建，创建时由参数绑定器填入页面参数
 */
open class AppBarFragmentStateAdapter(
    manager: FragmentManager,
    private val creator: (position: Int) -> Fragment
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var pageCount = 0
    private var argumentsBinder: ((position: Int, arguments: Bundle) -> Unit)? = null

    fun setPageCount(count: Int) {
        pageCount = count
        notifyDataSetChanged()
    }

    fun setArgumentsBinder(binder: (position: Int, arguments: Bundle) -> Unit) {
        argumentsBinder = binder
    }

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment {
        val fragment = creator(position)
        val arguments = fragment.arguments ?: Bundle()
        argumentsBinder?.invoke(position, arguments)
        fragment.arguments = arguments
        return fragment
    }
}
