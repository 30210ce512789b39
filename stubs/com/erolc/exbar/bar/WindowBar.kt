// Stand-in for the ExSystemBar library's bar implementation (com.github.ErolC:ExSystemBar), which no
// registry serves: it keeps one owner's bar style and puts it on the owner's window.
package com.erolc.exbar.bar

import android.app.Activity
import android.view.View
import android.view.Window

/**
 * One owner's status bar ([isStatus]) or navigation bar. The style is kept here and put on the
 * window now and whenever [apply] runs again (the owner coming back to the front).
 */
class WindowBar(private val isStatus: Boolean, private val activity: () -> Activity?) : Bar {
    private var color: Int? = null
    private var dark: Boolean? = null
    private var hidden = false
    private var invaded = false

    private val window: Window? get() = activity()?.window

    private val lightFlag = if (isStatus) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    private val hideFlags = if (isStatus) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    private val invasionFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        if (isStatus) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    override fun getHeight(): Int {
        val res = activity()?.resources ?: return 0
        val id = res.getIdentifier(if (isStatus) "status_bar_height" else "navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    override fun setBackgroundColor(color: Int) {
        this.color = color
        apply()
    }

    override fun setContentColor(isDark: Boolean) {
        dark = isDark
        apply()
    }

    override fun hide() {
        hidden = true
        apply()
    }

    override fun show() {
        hidden = false
        apply()
    }

    override fun invasion() {
        invaded = true
        apply()
    }

    override fun unInvasion() {
        invaded = false
        apply()
    }

    /** Puts the kept style on the window (nothing while the owner has none). */
    fun apply() {
        val window = window ?: return
        color?.let { if (isStatus) window.statusBarColor = it else window.navigationBarColor = it }
        val decor = window.decorView
        var flags = decor.systemUiVisibility
        dark?.let { flags = if (it) flags or lightFlag else flags and lightFlag.inv() }
        flags = if (hidden) flags or hideFlags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else flags and hideFlags.inv()
        flags = if (invaded) flags or invasionFlags else flags and invasionFlags.inv()
        decor.systemUiVisibility = flags
    }
}
