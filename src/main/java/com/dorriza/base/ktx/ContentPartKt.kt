/*
 * Resource helpers: look up a color id by name, read a string array, and set the status bar color
 * of the host activity's window.
 */
package com.dorriza.base.ktx

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/** 颜色资源名 [name] 的资源 id，没有时为 0 */
fun resolveResourceId(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "color", context.packageName)

/** 字符串数组资源 */
fun Context.stringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

/** 页面所在窗口的状态栏颜色 */
fun Fragment.setStatusBar(@ColorInt color: Int) {
    // Does nothing when the fragment has no activity.
    activity?.window?.statusBarColor = color
}
