/*
 * These are helpers shared by the adapters in this package: a single BR id for the item's data
 * variable, and an inflation function that works for layouts with or without data binding.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 列表项布局里数据变量的 BR id：各模块的列表项变量都用这个 id
 */
const val ITEM_VARIABLE_ID = 29

/** 按布局创建列表项：数据绑定布局返回其 binding，否则 binding 为 null */
internal fun inflateItem(parent: ViewGroup, layoutId: Int): Pair<View, ViewDataBinding?> {
    val inflater = LayoutInflater.from(parent.context)
    // DataBindingUtil.inflate returns null for a layout without data binding, and the plain
    // inflate is used instead. attachToRoot is false, so the caller adds the view.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
    return Pair(binding?.root ?: inflater.inflate(layoutId, parent, false), binding)
}
