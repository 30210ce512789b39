/*
 * Gives every ViewPager page-change callback an empty body, so subclasses override only the ones
 * they need.
 */
package com.dorriza.ui.adapter

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 翻页监听的空实现，按需覆写
 */
open class PageChangeAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
