/*
 * Reserves a gap after each item except the last and paints a rectangle of the same size into it.
 * getItemOffsets sets the gap, and onDraw fills it for the children that are currently attached.
 * Both read dividerWidth, which setDividerWidth converts from dp to pixels.
 */
package com.dorriza.app.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的分隔线：[orientation] 为列表方向（RecyclerView.HORIZONTAL / VERTICAL），
 * 线宽由 [setDividerWidth]（dp）设置，颜色为 [color]
 */
class DividerDecoration(
    context: Context,
    private val orientation: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint().apply { this.color = color }
    /**
     * The default is 1 dp, which is 3 px at density 3.
     */
    private var dividerWidth = (1 * density).toInt()

    /** 线宽，dp */
    fun setDividerWidth(widthDp: Int) {
        // The result is truncated: 1 dp at density 1.5 gives 1 px.
        dividerWidth = (widthDp * density).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position gets no gap.
        val position = parent.getChildAdapterPosition(view)
        // No line after the last item.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        // Horizontal lists get the gap on the right and vertical ones at the bottom; the rectangle
        // drawn in onDraw fills exactly that side.
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = dividerWidth else outRect.bottom = dividerWidth
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The same skip rules as getItemOffsets, so no line is drawn where no gap was made.
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                canvas.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + dividerWidth).toFloat(), child.bottom.toFloat(), paint
                )
            } else {
                canvas.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + dividerWidth).toFloat(), paint
                )
            }
        }
    }
}
