/*
 * Routed QA edit page that sets the status bar content color at construction and hides the
 * keyboard after its base content view is built.
 */
package com.dorriza.pcba.operation.qa

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/uo/qa-edit-page")
class QaEditFragment : Hilt_QaEditFragment() {
    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The safe call does nothing when no activity is attached.
        activity?.hideKeyboard()
    }
}
