/*
 * Each page is a new view inflated from getLayoutId, bound through onBindData and added to the
 * pager container. The view itself is the page key, so isViewFromObject compares by identity and
 * destroyItem removes it.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

/**
 * 按数据分页的 View 适配器：每页由 getLayoutId 的布局创建，onBindData 绑定数据
 */
abstract class SimplePagerAdapter<T> : PagerAdapter() {

    val dataList: MutableList<T> = mutableListOf()

    abstract fun getLayoutId(position: Int): Int

    /**
     * 默认把数据设到布局的列表项变量（[ITEM_VARIABLE_ID]）上
     */
    open fun onBindData(binding: ViewDataBinding?, data: T, position: Int) {
        binding?.setVariable(ITEM_VARIABLE_ID, data)
        binding?.executePendingBindings()
    }

    override fun getCount(): Int = dataList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Every call inflates a new view. Views are not reused across pages.
        val (view, binding) = inflateItem(container, getLayoutId(position))
        onBindData(binding, dataList[position], position)
        container.addView(view)
        // Returning the view itself as the key is what lets isViewFromObject and destroyItem work
        // with it directly.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page, so edits to dataList appear.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
