/*
 * Short-video list status bar: calls setContentColor(false), then invasion.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo

import com.erolc.exbar.bar.Bar

object ShortVideoStatusBar: (Bar)->Unit{
    override fun invoke(bar: Bar) {
        bar.setContentColor(false)
        bar.invasion()
    }
}
