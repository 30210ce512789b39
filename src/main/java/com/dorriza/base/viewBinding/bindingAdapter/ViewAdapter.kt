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
