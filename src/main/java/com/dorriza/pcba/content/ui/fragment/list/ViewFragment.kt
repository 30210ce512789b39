package com.dorriza.pcba.content.ui.fragment.list

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.setupWindow
import com.dorriza.pcba.content.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/content/view-list-page")
class ViewFragment : AbsUserListFragment() {
    /**
     * The status bar call runs at construction, before any lifecycle callback.
     */
    init {
        statusBar {
            f(true)
        }
    }
    override fun onViewCreated(parent: ViewGroup, bundle: Bundle?) {
        super.onViewCreated(parent, bundle)
        // Runs after super.onViewCreated, so the base view setup comes first.
        toolbar.setBarColor(colorOf(R.color.backgroundSub))
        activity?.setupWindow()
    }
}
