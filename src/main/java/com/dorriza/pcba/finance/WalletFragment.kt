/*
 * Sets up the routed wallet page. At construction it configures the status bar with
 * setContentColor(true), before any view exists. Once the parent has built the content view, it
 * tints the title bar backgroundSub and hides the base binding's "other" view if a binding exists.
 * It then applies setupWindow to the host activity if the fragment is attached. The title comes
 * from wallet_title.
 */
package com.dorriza.pcba.finance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.setupWindow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/finance/wallet-page")
class WalletFragment : Hilt_WalletFragment() {

    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(view: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(view, savedInstanceState)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
        baseBinding?.other?.visibility = View.GONE
        activity?.setupWindow()
    }

    override fun getPageTitle(): String {
        return resString(
            R.string.wallet_title
        )
    }
}
