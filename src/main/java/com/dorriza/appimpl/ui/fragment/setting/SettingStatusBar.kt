package com.dorriza.appimpl.ui.fragment.setting

import com.erolc.exbar.bar.Bar

object SettingStatusBar : (Bar) -> Unit {
    override fun invoke(statusBar: Bar) {
        configureBar(statusBar)
    }

    private fun configureBar(statusBar: Bar) {
        // Same setting as both search status bars.
        statusBar.setContentColor(true)
    }
}
