/*
 * Message list page at /message/message-list-page. It tints the inherited title bar with
 * backgroundSub.
 */
package com.dorriza.pcba.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor

@Route(path="/message/message-list-page")
class ServerListFragment : Hilt_ServerListFragment() {
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, com.dorriza.pcba.im.R.color.backgroundSub))
    }

    init {
        // Runs at construction, before any view exists, and sets the status-bar content color flag
        // to true.
        statusBar {
            setContentColor(true)
        }
    }
}
