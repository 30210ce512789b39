/*
 * A routed topic-selection screen that applies its status bar setup during construction and sets
 * up the host window once its content view exists.
 */
package com.dorriza.pcba.content.ui.fragment.topic

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.setupWindow

@Route(path = "/content/topic-select-page")
class SelectTopicFragment : Hilt_SelectTopicFragment() {
    /**
     * The bar setup is registered in init, before any view is created.
     */
    init { statusBar(SelectTopicStatusBar) }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Runs after super.onCreateContentView, and is skipped when the fragment has no activity.
        activity?.apply { setupWindow() }
    }
}
