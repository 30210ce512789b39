/*
 * Visibility and height binding adapters; visible and gone switch between VISIBLE and GONE in
 * opposite senses, while invisible keeps the view's space.
 */
package com.dorriza.base.viewBinding.bindingAdapter

import android.view.View
import androidx.databinding.BindingAdapter

/** true 时显示，否则 GONE */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** true 时 GONE，否则显示 */
@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/** true 时 INVISIBLE（仍占位），否则显示 */
@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** View 的高度，px */
@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, height: Int) {
    // A view with no layout params gets no height; assigning the params back asks for a new
    // layout.
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}
