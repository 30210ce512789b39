/*
 * Each item's layout id from getItemLayoutId serves as the viewType, and inflateItem builds the
 * row. onBindViewHolder passes the binding and data to onBindData. Outside a RecyclerView,
 * createItemView runs the same create and bind steps itself. addData appends to dataList and
 * redraws everything.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 简单的数据绑定适配器：每项的布局由 getItemLayoutId 给出，onBindData 绑定数据。
 * 可给 RecyclerView 用，也可给按适配器摆放子 View 的布局（LabelLayout、DynamicLinearLayout）用。
 */
abstract class SimpleAdapter<T> : RecyclerView.Adapter<SimpleAdapter.BindingHolder>() {

    val dataList: MutableList<T> = mutableListOf()

    /**
     * getItemViewType always passes 0 as viewType.
     */
    abstract fun getItemLayoutId(position: Int, viewType: Int): Int

    /**
     * 默认把数据设到布局的列表项变量（[ITEM_VARIABLE_ID]）上
     */
    open fun onBindData(binding: ViewDataBinding, data: T, position: Int) {
        binding.setVariable(ITEM_VARIABLE_ID, data)
        binding.executePendingBindings()
    }

    fun getItem(position: Int): T = dataList[position]

    /** 追加数据并刷新 */
    fun addData(list: List<T>) {
        dataList.addAll(list)
        refresh()
    }

    /** 数据变了，整表刷新 */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    /** 布局 id 即 viewType */
    override fun getItemViewType(position: Int): Int = getItemLayoutId(position, 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val (view, binding) = inflateItem(parent, viewType)
        return BindingHolder(view, binding)
    }

    /** 为第 [position] 项创建并绑定 View（给非 RecyclerView 的布局用） */
    fun createItemView(parent: ViewGroup, position: Int): View {
        // This calls the adapter's own create and bind directly. Nothing is recycled, so every
        // call inflates a new view.
        val holder = onCreateViewHolder(parent, getItemViewType(position))
        onBindViewHolder(holder, position)
        return holder.itemView
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // A layout without data binding is returned unbound.
        val binding = holder.binding ?: return
        onBindData(binding, dataList[position], position)
    }

    class BindingHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)
}
