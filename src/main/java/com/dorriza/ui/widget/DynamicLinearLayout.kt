/*
 * Lays out one child per adapter item in a plain LinearLayout. The layout registers itself as a
 * data observer on the adapter. Any change notification, whatever its range, discards all children
 * and recreates every item view through createItemView. Item views are therefore never recycled,
 * and each rebuild costs work in proportion to the item count.
 */
package com.dorriza.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ui.adapter.simple.SimpleAdapter

/**
 * 子 View 由适配器创建的 LinearLayout（不复用，适合几项的列表）；点击某项回调 (View, 位置)
 */
open class DynamicLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var adapter: SimpleAdapter<*>? = null
    private var itemClick: ((View, Int) -> Unit)? = null

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
    }

    fun setAdapter(adapter: SimpleAdapter<*>) {
        // Detaches from the previous adapter first; otherwise that adapter's changes would keep
        // rebuilding this layout.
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
            // The listener is read at click time, so a listener set later still applies to
            // existing children; i is captured per item.
            child.setOnClickListener { itemClick?.invoke(it, i) }
            addView(child)
        }
    }
}
