/*
 * Keeps one dot view per adapter page and recreates all of them whenever the adapter, its data, a
 * colour, the spacing or the selected page changes. The adapter setter moves a DataSetObserver
 * from the old adapter to the new one, so notifyDataSetChanged rebuilds the dots. The page index
 * arrives only through onPageSelected, so the view must also be registered as the ViewPager's page
 * change listener.
 */
package com.dorriza.operation.components

import android.content.Context
import android.database.DataSetObserver
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的页码点：每页一个点，当前页的点加长。作为 ViewPager 的 OnPageChangeListener 跟随翻页，
 * 点数取自 [adapter]；[interval] 为点的间距（px）。
 */
class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    /**
     * Dot height and unselected width, 6 dp converted to pixels; the selected dot is drawn twice
     * as wide.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private var selectColor = 0xFF333333.toInt()
    private var defaultColor = 0xFFCCCCCC.toInt()
    private var current = 0

    /** 点的间距（px） */
    var interval = dotSize
        set(value) {
            field = value
            rebuild()
        }

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            rebuild()
        }
    }

    var adapter: PagerAdapter? = null
        set(value) {
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            rebuild()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setSelectColor(color: Int) {
        selectColor = color
        rebuild()
    }

    fun setDefaultColor(color: Int) {
        defaultColor = color
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        val count = adapter?.count ?: 0
        // Resets the selection when the page count drops to or below it: with 3 pages and current
        // 4, dot 0 is drawn as selected. With no adapter or 0 pages, no dots are drawn.
        if (current >= count) current = 0
        for (index in 0 until count) {
            val selected = index == current
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    cornerRadius = dotSize / 2f
                    setColor(if (selected) selectColor else defaultColor)
                }
            }
            val params = LayoutParams(if (selected) dotSize * 2 else dotSize, dotSize)
            // The gap goes only before dots after the first, so n dots have n - 1 gaps.
            if (index > 0) params.leftMargin = interval
            addView(dot, params)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        current = position
        rebuild()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
