/*
 * There is one page per entry in data. getCount follows data's size, and subclasses create each
 * page's fragment in getItem. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's
 * fragment is resumed.
 */
package com.dorriza.base.ui.adapter.simple

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 按数据分页的 Fragment 适配器：每个数据一页，页面由 getItem 创建
 */
abstract class SimpleFragmentPageAdapter<T>(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val data: MutableList<T> = mutableListOf()

    override fun getCount(): Int = data.size
}
