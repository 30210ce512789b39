/*
 * Extends a paged list fragment with optional item types and an overlay view. Each row is matched
 * against the item types in declared order; the first whose isItemType accepts it gives the layout
 * and does the binding, and onItemBind runs after every row, whatever bound it.
 */
package com.dorriza.ui.fragment.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ui.fragments.PageFragment
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

/**
 * 分页列表页：[onCreateOther] 的 View 盖在页面上（layout_base 的 other 区），每项绑定后调用 [onItemBind]。
 */
abstract class BasePageFragment<T> : PageFragment<T>() {

    /** 盖在页面上的 View，null 为没有 */
    open fun onCreateOther(parent: ViewGroup?): View? = null

    /** 一项绑定完成后调用 */
    open fun onItemBind(binding: ViewDataBinding?, data: T, index: Int) {
    }

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: T, position: Int) {
        // A page item (getItemTypes) binds its own rows.
        pageItemOf(position, item)?.onBind(itemDataBinding, position, item)
            ?: super.onBindData(itemDataBinding, item, position)
        onItemBind(itemDataBinding, item, position)
    }

    /** 列表项的种类，每项用第一个 isItemType 的；为空时由 getItemLayout 给出布局 */
    open fun getItemTypes(): List<KClass<out PageItem<T>>> = emptyList()

    private val pageItems: List<PageItem<T>> by lazy {
        // Instances are created once, through a constructor usable with no arguments, and attached
        // to this page.
        getItemTypes().map { type -> type.createInstance().also { it.attach(this) } }
    }

    private fun pageItemOf(position: Int, item: T): PageItem<T>? = pageItems.firstOrNull { it.isItemType(position, item) }

    /**
     * Always asks layoutId for view type 0; with no matching type it throws, so a subclass without
     * item types needs its own getItemLayout.
     */
    override fun getItemLayout(position: Int, item: T): Int =
        pageItemOf(position, item)?.layoutId(0) ?: throw IllegalStateException("no item type for $item")

    /** 列表项里 id 为 [actionId] 的 View 被点击（PageItem.bindClick） */
    open fun onItemClick(view: View, actionId: Int, position: Int, data: T) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay area stays as it was when onCreateOther returns null.
        val other = baseBinding?.other ?: return
        onCreateOther(other)?.let {
            other.addView(it)
            other.visibility = View.VISIBLE
        }
    }
}
