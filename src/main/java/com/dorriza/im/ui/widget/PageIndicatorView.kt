/*
 * Draws one dot per adapter page, centred horizontally, with the current page's dot in the
 * selected colour. current changes only in onPageSelected, so the view has to be added as a page
 * change listener on the ViewPager; assigning adapter redraws but leaves current as it was.
 */
package com.dorriza.im.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorriza.im.R

/**
 * 分页圆点：页数取自 [adapter]，当前页跟随所监听的 ViewPager
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    var adapter: PagerAdapter? = null
        set(value) {
            field = value
            invalidate()
        }

    private var current = 0
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec; height is 16dp unless the spec limits it.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((16 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = adapter?.count ?: 0
        // With zero or one page nothing is drawn.
        if (count <= 1) return
        val radius = 3 * density
        val gap = 10 * density
        // Centres the dot row: with width 1080 px, density 3 and 4 pages, gap is 30, start is
        // (1080 - 90) / 2 = 495, and the centres fall at 495, 525, 555 and 585.
        val start = (width - gap * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = ContextCompat.getColor(context, if (i == current) R.color.im_indicator_selected else R.color.im_indicator)
            canvas.drawCircle(start + i * gap, height / 2f, radius, paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // No bounds check: a position past the last dot simply leaves no dot highlighted.
        current = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
