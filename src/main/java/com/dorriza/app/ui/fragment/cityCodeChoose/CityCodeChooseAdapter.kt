/*
 * Expandable list adapter over letter groups of country codes. setData replaces the groups and
 * refreshes the list. Group rows bind the letter, and child rows bind one CountryCode. Both kinds
 * of row reuse a recycled view's data binding when there is one.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.dorriza.app.R
import com.dorriza.app.databinding.AppViewItemCityBinding
import com.dorriza.app.databinding.AppViewItemCityGroupBinding
import com.dorriza.app.model.CountryCode

/**
 * 国家/地区列表：按索引字母分组
 */
class CityCodeChooseAdapter : BaseExpandableListAdapter() {

    /**
     * Each pair holds an index letter and the entries under it, in the order setData received
     * them.
     */
    private val groups = mutableListOf<Pair<String, List<CountryCode>>>()

    /** 换成新的分组（字母 → 该字母下的国家/地区） */
    fun setData(data: List<Pair<String, List<CountryCode>>>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].second.size

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition].first

    override fun getChild(groupPosition: Int, childPosition: Int): Any = groups[groupPosition].second[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids are plain positions, which change when setData replaces the groups, so they are not
     * reported as stable.
     */
    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // getBinding returns null for a view without a binding; then a fresh row is inflated
        // without being attached to the parent.
        val binding = convertView?.let { DataBindingUtil.getBinding<AppViewItemCityGroupBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_view_item_city_group, parent, false)
        binding.setItem(groups[groupPosition].first)
        // Binds now rather than on the next frame, so the returned view already shows this row.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding = convertView?.let { DataBindingUtil.getBinding<AppViewItemCityBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_view_item_city, parent, false)
        // Child positions index straight into the group's list, so the count from getChildrenCount
        // bounds them.
        binding.setItem(groups[groupPosition].second[childPosition])
        binding.executePendingBindings()
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
