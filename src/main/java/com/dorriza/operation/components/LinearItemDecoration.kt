/*
 * Gives each child a bottom offset computed from its adapter position and the adapter's current
 * item count.
 */
package com.dorriza.operation.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖排列表的项间距：每项下方空出 [space] 像素，最后一项除外
 */
class LinearItemDecoration(private val space: Int = 24) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get space and 4 gets 0; a removed view's position of -1
        // also falls outside the range and gets 0.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) space else 0)
    }
}
