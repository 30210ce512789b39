package com.dorriza.ui.fragment.page

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.adapter.simple.ITEM_VARIABLE_ID

/**
 * 分页列表的一种列表项：布局由 [layoutId] 给出，[onBind] 绑定数据；[isItemType] 决定哪些数据用这种项。
 * 由 BasePageFragment 按 getItemTypes 创建，[fragment] 为所在的页面。
 */
abstract class PageItem<T> {

    private var pageFragment: BasePageFragment<T>? = null

    internal fun attach(fragment: BasePageFragment<T>) {
        pageFragment = fragment
    }

    /** 所在的页面 */
    fun fragment(): Fragment = pageFragment ?: throw IllegalStateException("$this is not attached")

    /** 这一项的布局 */
    abstract fun layoutId(viewType: Int): Int

    /** 第 [position] 项的数据 [data] 是否用这种列表项，默认都用 */
    open fun isItemType(position: Int, data: T): Boolean = true

    /** 绑定：默认把数据设到布局的列表项变量上 */
    open fun onBind(binding: ViewDataBinding?, position: Int, data: T) {
        binding?.setVariable(ITEM_VARIABLE_ID, data)
        binding?.executePendingBindings()
    }

    /** 把 [view] 的点击交给页面的 onItemClick，actionId 为 view 的 id */
    fun bindClick(view: View, position: Int, data: T) {
        view.setOnClickListener { pageFragment?.onItemClick(it, it.id, position, data) }
    }
}
