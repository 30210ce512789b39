/*
 * Screen helpers read from system resources, plus a back-press hook tied to a fragment's view
 * lifecycle.
 */
package com.dorriza.base.utils

import android.content.res.Resources
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** 屏幕高度，px */
fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/** 页面底部留出的空白（系统导航栏的高度），px */
fun pageGap(): Int {
    val res = Resources.getSystem()
    // Looked up by name; getIdentifier returns 0 when the resource is missing, and the gap is then
    // 0.
    val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

/** 页面视图存在期间接管返回键：按返回时在回调里执行 [body]（可关掉回调 isEnabled = false） */
fun Fragment.activityBackPressed(body: OnBackPressedCallback.() -> Unit) {
    // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed; calling
    // this before the view exists throws.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            body()
        }
    })
}
