/*
 * Links a collapsing app bar to a list. The object registers itself with the app bar when it is
 * built and passes the collapse fraction to onOffset. A scroll listener expands the bar again,
 * with animation, when the list comes to rest at its top.
 */
package com.dorriza.base.utils

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 顶栏与列表联动：创建时挂到 [appBar] 上，顶栏收起的程度（0 展开，1 收起）交给 [onOffset]；
 * 列表回到顶部时展开顶栏
 */
class AppBarScrollListener(
    private val appBar: AppBarLayout,
    private val onOffset: ((Float) -> Unit)?,
    private val recyclerView: RecyclerView
) : AppBarLayout.OnOffsetChangedListener {

    init {
        appBar.addOnOffsetChangedListener(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    appBar.setExpanded(true, true)
                }
            }
        })
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed;
        // offset -150 with range 300 gives 0.5. A range of 0 reports 0 rather than dividing by
        // zero.
        onOffset?.invoke(if (range == 0) 0f else abs(verticalOffset).toFloat() / range)
    }
}
