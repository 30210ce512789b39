/*
 * Provides a flow layout that wraps adapter-created children onto new rows. Like
 * DynamicLinearLayout, it rebuilds all children from the adapter on any data change. Its own work
 * is measuring and placing children so that each row holds as many as fit across the padded width.
 * Spacing is applied both between items on a row and between rows, and children marked GONE take
 * no space at all.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ui.adapter.simple.SimpleAdapter

/**
 * 标签布局：子 View 由适配器创建，从左到右排列，一行放不下时换行；点击某项回调 (View, 位置)
 */
open class LabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var adapter: SimpleAdapter<*>? = null
    private var itemClick: ((View, Int) -> Unit)? = null

    /** 标签之间的间距，px */
    var spacing: Int = (8 * resources.displayMetrics.density).toInt()

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
    }

    fun setAdapter(adapter: SimpleAdapter<*>) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        this.adapter = adapter
        adapter.registerAdapterDataObserver(observer)
        rebuild()
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        itemClick = listener
    }

    private fun rebuild() {
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.itemCount) {
            val child = adapter.createItemView(this, i)
            child.setOnClickListener { itemClick?.invoke(it, i) }
            addView(child)
        }
    }

    /**
     * Measuring and layout cast every child's params to MarginLayoutParams, so these overrides
     * give every added child that type.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width nothing wraps, and all children go on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Measures against the full parent spec with no width used, so a child is not shrunk
            // to the space left on the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Starts a new row only when the current row is non-empty, so an oversized child sits
            // alone instead of leaving an empty row. For example, with maxWidth 300 and spacing 8,
            // items of 140, 140 and 20 give lineWidth 288 after two items. Since 288 + 8 + 20 =
            // 316 > 300, the third item wraps.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                totalHeight += lineHeight + spacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += if (lineWidth > 0) spacing + w else w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // Adds the height of the last row, which the loop never closes; with no visible children
        // the height stays 0.
        totalHeight += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Here x already includes the trailing spacing, so this condition mirrors the wrap
            // rule in onMeasure. x > paddingLeft means the row already has an item.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            // The margins offset the child inside its slot, whose width w includes them.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w + spacing
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
