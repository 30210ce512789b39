/*
 * Registers a routed page that asks for a light-mode status bar style when constructed. Once the
 * base content view is created, it paints the title bar with the secondary background color.
 */
package com.dorriza.appimpl.ui.fragment.setting.faq

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.appimpl.R
import com.dorriza.base.ktx.resColor

@Route(path = "/app/faq-page")
class FaqFragment : Hilt_FaqFragment() {

    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
    }
}
