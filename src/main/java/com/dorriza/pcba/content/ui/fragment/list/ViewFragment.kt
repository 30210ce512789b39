/*
 * Routed list page that sets the status bar content colour at construction. After the content view
 * is built, it tints the title bar with backgroundSub and runs setupWindow on the host activity.
 */
package com.dorriza.pcba.content.ui.fragment.list

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.setupWindow
import com.dorriza.pcba.content.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/content/view-list-page")
class ViewFragment : Hilt_ViewFragment() {
    init {
        statusBar {
            setContentColor(true)
        }
    }
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
        // The safe call skips window setup when the fragment has no activity.
        activity?.setupWindow()
    }
}
