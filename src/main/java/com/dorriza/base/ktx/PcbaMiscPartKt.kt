/*
 * Window helpers. setupWindow makes the window draw its own system-bar backgrounds, immersive
 * builds on it to lay content under a transparent status bar, and hideKeyboard closes the soft
 * keyboard.
 */
package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * 窗口自己画状态栏、导航栏的背景（不用半透明的系统栏），页面设置的栏颜色才显示
 */
fun Activity.setupWindow() {
    // With translucent flags set, the system ignores statusBarColor, so they are cleared before
    // the drawing flag is added.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}

/**
 * 沉浸式：状态栏透明，内容画到状态栏下面
 */
fun Activity.immersive() {
    // Must run first, or the transparent color below would not take effect.
    setupWindow()
    window.statusBarColor = Color.TRANSPARENT
    val decor = window.decorView
    // Existing UI flags are kept and the layout flags are added. LAYOUT_STABLE keeps insets steady
    // when the bars show and hide.
    decor.systemUiVisibility = decor.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

/**
 * 收起软键盘
 */
fun Activity.hideKeyboard() {
    // With nothing focused, the decor view's token still identifies the window.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}
