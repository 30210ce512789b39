/*
 * Routed fragment at /app/search that hands SearchBeforeStatusBar to statusBar during construction
 * and calls setupWindow on the hosting activity once its content view is built.
 */
package com.dorriza.appimpl.ui.fragment.search

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.setupWindow

@Route(path = "/app/search")
class SearchBeforeFragment : Hilt_SearchBeforeFragment() {

    init {
        statusBar(SearchBeforeStatusBar)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        activity?.setupWindow()
    }

}
