/*
 * Turns a list of groups into RecyclerView rows: each group gives one header row and then one row
 * per child. addData puts items into groups, and `groups` is the single source that getItemCount
 * and locate read from. locate turns a flat position back into a (group, child) pair.
 * getItemViewType and onBindViewHolder both go through locate. The layout id a subclass returns
 * for a row also serves as its viewType, and onCreateViewHolder inflates that layout directly, so
 * each id must be a real layout resource.
 */
package com.dorriza.base.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.model.Group
import com.dorriza.base.ui.adapter.simple.ITEM_VARIABLE_ID

/**
 * 分组列表：加入的项按 [getGroupData] 归组（与最后一组 [isGroupMatch] 时并入，否则开新组），
 * 每组先显示组头再显示组内各项。组头和项的数据都设在列表项变量（[ITEM_VARIABLE_ID]）上。
 */
abstract class ExpandRecyclerAdapter<G, C> : RecyclerView.Adapter<ExpandRecyclerAdapter.BindingHolder>() {

    /**
     * The adapter reads this list live. If a caller edits it directly, it must also call a notify
     * method so the row count and bound rows stay in step.
     */
    val groups: MutableList<Group<G, C>> = mutableListOf()

    /** 项所属组的组数据 */
    abstract fun getGroupData(data: C): G

    /** [groupData] 是否属于组 [group] */
    abstract fun isGroupMatch(group: Group<G, C>, groupData: G): Boolean

    /**
     * Its return value becomes the header row's viewType and is inflated as a layout in
     * onCreateViewHolder.
     */
    abstract fun getGroupLayoutId(groupIndex: Int): Int

    /**
     * Its return value becomes the child row's viewType and is inflated as a layout in
     * onCreateViewHolder.
     */
    abstract fun getChildLayoutId(groupIndex: Int, childIndex: Int): Int

    open fun onBindGroup(binding: ViewDataBinding, group: Group<G, C>, groupIndex: Int) {
        binding.setVariable(ITEM_VARIABLE_ID, group.group)
        binding.executePendingBindings()
    }

    open fun onBindChild(binding: ViewDataBinding, data: C, groupIndex: Int, childIndex: Int) {
        binding.setVariable(ITEM_VARIABLE_ID, data)
        binding.executePendingBindings()
    }

    /** 追加项（接在已有分组后面）并刷新 */
    fun addData(list: List<C>) {
        // Only the last group is compared. For example, items with group data A, A, B, A give
        // three groups: A with two children, B with one, and A with one. They do not give two
        // groups.
        list.forEach { item ->
            val groupData = getGroupData(item)
            val last = groups.lastOrNull()
            val group = if (last != null && isGroupMatch(last, groupData)) last
            else Group<G, C>(groupData).also { groups.add(it) }
            group.children.add(item)
        }
        notifyDataSetChanged()
    }

    /** 清空 */
    fun clear() {
        groups.clear()
        notifyDataSetChanged()
    }

    /** 第 [position] 行：组序号和组内序号（组头为 -1） */
    private fun locate(position: Int): Pair<Int, Int> {
        // rest counts down through each group's header and then its children. With groups of sizes
        // 2 and 1, position 0 gives (0, -1), 2 gives (0, 1), 3 gives (1, -1) and 4 gives (1, 0).
        var rest = position
        groups.forEachIndexed { index, group ->
            if (rest == 0) return Pair(index, -1)
            rest -= 1
            if (rest < group.children.size) return Pair(index, rest)
            rest -= group.children.size
        }
        // This is reached only for a position at or beyond getItemCount.
        throw IndexOutOfBoundsException("position $position")
    }

    /**
     * Each group counts one header row plus its children. No groups gives 0 rows.
     */
    override fun getItemCount(): Int = groups.sumOf { it.children.size + 1 }

    override fun getItemViewType(position: Int): Int {
        val (groupIndex, childIndex) = locate(position)
        return if (childIndex < 0) getGroupLayoutId(groupIndex) else getChildLayoutId(groupIndex, childIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        // A layout without data binding gets a plainly inflated view and a null binding.
        return BindingHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Rows whose layout has no binding are left exactly as inflated.
        val binding = holder.binding ?: return
        val (groupIndex, childIndex) = locate(position)
        val group = groups[groupIndex]
        if (childIndex < 0) onBindGroup(binding, group, groupIndex)
        else onBindChild(binding, group.children[childIndex], groupIndex, childIndex)
    }

    class BindingHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)
}
