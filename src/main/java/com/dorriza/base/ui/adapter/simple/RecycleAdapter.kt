/*
 * The adapter holds its own data list. getDataList exposes it for editing, and refresh redraws
 * everything afterwards. getItemViewType asks getItemLayoutId for each row, and that layout id is
 * the viewType that onCreateViewHolder inflates through inflateItem. onBindViewHolder hooks up the
 * optional click listener and then passes the row's binding and data to onBindData.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据绑定的列表适配器：每项的布局由 getItemLayoutId 给出（同时作为 viewType），onBindData 绑定数据
 */
abstract class RecycleAdapter<T> : RecyclerView.Adapter<RecycleAdapter.BindingHolder>() {

    private val dataList: MutableList<T> = mutableListOf()

    /**
     * This returns the live list, not a copy. Edits appear only after refresh.
     */
    fun getDataList(): MutableList<T> = dataList

    fun getItem(position: Int): T = dataList[position]

    private var onItemClick: ((RecycleAdapter<T>, View, Int) -> Unit)? = null

    /** 点击一项时调用 [listener]（适配器、被点的 View、位置） */
    fun setOnItemClickListener(listener: (RecycleAdapter<T>, View, Int) -> Unit) {
        onItemClick = listener
    }

    abstract fun getItemLayoutId(position: Int, data: T): Int

    /**
     * 默认把数据设到布局的列表项变量（[ITEM_VARIABLE_ID]）上
     */
    open fun onBindData(binding: ViewDataBinding, data: T, position: Int) {
        binding.setVariable(ITEM_VARIABLE_ID, data)
        binding.executePendingBindings()
    }

    /** 数据变了，整表刷新 */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int = getItemLayoutId(position, dataList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val (view, binding) = inflateItem(parent, viewType)
        return BindingHolder(view, binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The listener is hooked up only on rows bound while a listener is set. At click time the
        // current bindingAdapterPosition is read, because the position captured at bind may have
        // moved. NO_POSITION, seen for a removed row, is ignored.
        if (onItemClick != null) holder.itemView.setOnClickListener { view ->
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(this, view, current)
        }
        // Rows without a binding still get the click listener, but they get no data.
        val binding = holder.binding ?: return
        onBindData(binding, dataList[position], position)
    }

    class BindingHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)
}
