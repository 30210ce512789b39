/*
 * Registers a routed page that asks for a light-mode status bar style when constructed. After the
 * base content view is created, it recolors the title bar with the secondary background color and
 * applies the shared window setup to the host activity.
 */
package com.dorriza.appimpl.ui.fragment.setting.feedback

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.appimpl.R
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.setupWindow

@Route(path = "/app/feedback-page")
class FeedbackFragment : Hilt_FeedbackFragment() {
    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
        // The safe call skips the window setup when the fragment has no attached activity.
        activity?.setupWindow()
    }

}
