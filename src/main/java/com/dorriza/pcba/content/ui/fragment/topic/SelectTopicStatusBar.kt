/*
 * Status bar setup for topic selection, passing true to setContentColor.
 */
package com.dorriza.pcba.content.ui.fragment.topic

import com.erolc.exbar.bar.Bar

object SelectTopicStatusBar:(Bar)->Unit{
    override fun invoke(bar: Bar) {
        bar.setContentColor(true)
    }
}
