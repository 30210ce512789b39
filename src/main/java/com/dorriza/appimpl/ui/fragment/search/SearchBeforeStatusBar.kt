/*
 * A stateless function object passed to statusBar; invoking it calls setContentColor(true) on the
 * given Bar.
 */
package com.dorriza.appimpl.ui.fragment.search

import com.erolc.exbar.bar.Bar

object SearchBeforeStatusBar : (Bar) -> Unit {
    override fun invoke(statusBar: Bar) {
        configureBar(statusBar)
    }

    private fun configureBar(statusBar: Bar) {
        statusBar.setContentColor(true)
    }
}
