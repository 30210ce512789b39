/*
 * Routed QA record list page: it sets status bar styling at construction, then, after the base
 * content view is built, hides the keyboard and colors the title bar white.
 */
package com.dorriza.pcba.operation.qa

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.hideKeyboard
import com.dorriza.pcba.operation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/uo/qa-record-list-page")
class QaListFragment : Hilt_QaListFragment() {
    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        activity?.hideKeyboard()
        // This sits after super so the base setup runs first.
        getTitleBar().setBackgroundColor(resColor(this, R.color.white))
    }
}
