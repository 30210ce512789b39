/*
 * Holds app-wide list settings: a replaceable RecyclerView layout factory and a default theme
 * color. resolveLayout tries layoutFactory first and falls back to createLayout when the factory
 * is unset or returns null. createLayout gives circle displays a two-column vertical staggered
 * grid with matching decoration, and gives every other display neither.
 */
package com.dorriza.content

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorriza.content.components.StaggeredGridItemDecoration
import com.dorriza.content.model.enumType.Display

/**
 * 布局切面：列表 RecyclerView 的布局与装饰，以及默认主色调。
 */
object ContentConfig {

    /**
     * 布局切面。接收 display 类型，返回 (LayoutManager?, ItemDecoration?)。
     * 如果未设置或返回 null 则走默认布局。
     */
    var layoutFactory: ((Context, Display) -> Pair<RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?>?)? = null

    /**
     * 默认主色调。
     */
    var themeColor: String = "#337df2"

    /**
     * 调用 layoutFactory，如果未设置或返回 null，使用默认布局。
     */
    fun resolveLayout(context: Context, display: Display): Pair<RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?> {
        // A factory that returns a Pair of two nulls is not null itself, so that Pair is used as
        // is and the default is skipped.
        return layoutFactory?.invoke(context, display)
            ?: createLayout(context, display)
    }

    /**
     * 默认布局：circle 两列瀑布流 + 装饰，其他类型返回 (null, null)。
     */
    fun createLayout(context: Context, display: Display): Pair<RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?> {
        return when (display) {
            Display.circle -> Pair(
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                StaggeredGridItemDecoration(2)
            )
            else -> Pair(null, null)
        }
    }
}
