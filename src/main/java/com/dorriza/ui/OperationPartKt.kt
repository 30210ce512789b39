/*
 * Looks up the platform status bar height resource and returns its pixel size, or 0 when the
 * resource is absent.
 */
package com.dorriza.ui

import android.content.Context

/** 状态栏高度（px），系统没有给出时为 0 */
fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
