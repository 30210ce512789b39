/*
 * Binds long-video content rows and makes the whole row open the content's details. onBind tags
 * the root with uniqueId and sets one shared click listener on the root. It then walks the view
 * tree depth-first, giving that listener to every view with an id unless isIgnoredView rejects the
 * id. Subclasses change the matching data through isLive, the tag through uniqueId and the
 * excluded ids through isIgnoredView.
 */
package com.dorriza.content.ui.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.ui.ContentViews
import com.dorriza.ui.fragment.page.PageItem

/**
 * 列表里的长视频项（content_view_item_long_vedio）：点任何有 id 的子 View（[isIgnoredView] 的除外）都打开详情；
 * 行根 View 以 [uniqueId] 标记（tag content_item_unique），共用组件据此找到这一行
 */
open class CtLongVideoItem : PageItem<Content>() {

    /** [data] 是否用这种项 */
    open fun isLive(data: Content): Boolean = data.type == ContentType.long_video

    override fun isItemType(position: Int, data: Content): Boolean = isLive(data)

    /** 这种项的唯一标记 */
    open fun uniqueId(): String = javaClass.name

    /** id 为 [index] 的 View 的点击是否不打开详情 */
    open fun isIgnoredView(index: Int): Boolean = false

    /**
     * Throws when the item's fragment is not attached to a context, as requireContext does.
     */
    fun getContext(): Context = fragment().requireContext()

    override fun layoutId(viewType: Int): Int = R.layout.content_view_item_long_vedio

    override fun onBind(binding: ViewDataBinding?, position: Int, data: Content) {
        super.onBind(binding, position, data)
        val root = binding?.root ?: return
        // By default the tag is the runtime class name, so each subclass gets its own tag unless
        // it overrides uniqueId.
        root.setTag(R.id.content_item_unique, uniqueId())
        val open = View.OnClickListener { ContentViews.openContent(fragment(), data) }
        root.setOnClickListener(open)
        bindClicks(root, open)
    }

    private fun bindClicks(view: View, open: View.OnClickListener) {
        // A view without an id keeps its own listener or none; a view with an accepted id has any
        // earlier listener replaced.
        if (view.id != View.NO_ID && !isIgnoredView(view.id)) view.setOnClickListener(open)
        // Recursion goes into every ViewGroup even when the group itself was skipped, so children
        // of an ignored view still get the listener.
        if (view is ViewGroup) for (i in 0 until view.childCount) bindClicks(view.getChildAt(i), open)
    }
}
