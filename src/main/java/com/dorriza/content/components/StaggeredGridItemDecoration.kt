package com.dorriza.content.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流的间距：[spanCount] 列，每项四周留 [spacing] px，列与列之间的间距相等
 */
class StaggeredGridItemDecoration(private val spanCount: Int, private val spacing: Int = 16) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        if (params == null || params.isFullSpan) {
            outRect.set(0, 0, 0, spacing)
            return
        }
        val column = params.spanIndex
        // Each column gives up the same share, so the gaps between and beside columns are equal.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.top = if (parent.getChildAdapterPosition(view) < spanCount) spacing else 0
        outRect.bottom = spacing
    }
}
