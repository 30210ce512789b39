/*
 * Provides a ViewPager whose swipe handling can be switched off at runtime. When it is disabled,
 * it neither intercepts nor consumes touches, so events go to children or back to parents, and
 * setCurrentItem still changes pages.
 */
package com.dorriza.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可关闭手势翻页的 ViewPager：关闭时只能用代码切页
 */
class TouchViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var enableTouch = true

    fun setEnableTouch(enable: Boolean) {
        enableTouch = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return enableTouch && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return enableTouch && super.onTouchEvent(ev)
    }
}
