/*
 * Fake bold draws thicker strokes without changing typeface; invalidate redraws the text with it.
 */
package com.dorriza.base.viewBinding.bindingAdapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * 文字选中态：选中时文字加粗并处于 selected 状态（颜色跟随 selector）
 */
@BindingAdapter("textSelected")
fun TextView.setTextSelected(selected: Boolean) {
    isSelected = selected
    paint.isFakeBoldText = selected
    invalidate()
}
