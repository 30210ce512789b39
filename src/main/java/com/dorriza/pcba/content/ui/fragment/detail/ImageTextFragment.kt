/*
 * Registers the image-text page route, sets the status bar content color flag at construction, and
 * once the base class has built the content view, turns off pull-to-refresh and sets up the
 * activity window.
 */
package com.dorriza.pcba.content.ui.fragment.detail

import android.os.Bundle
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.setupWindow

/**
 * 图文
 */
@Route(path = "/content/image-text-page")
class ImageTextFragment : Hilt_ImageTextFragment() {

    init {
        statusBar {
            setContentColor(true)
        }
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        (findViewById(com.dorriza.pcba.content.R.id.refresh) as SwipeRefreshLayout?)
            ?.apply {
                // A layout without the refresh view gives null here, so this step is skipped.
                isEnabled = false
            }

        activity?.setupWindow()


    }


}
