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
class WalletFragment : com.dorriza.pcba.finance.WalletFragment() {

    /**
     * This runs at construction, before any view exists, so the status bar setup is declared ahead
     * of onCreateContent.
     */
    init {
        statusBar {
            f(true)
        }
    }

    override fun onCreateContent(view: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContent(view, savedInstanceState)
        // Done after super, so these override the base layout's title bar colour and extra view.
        getTitleBar().setBarColor(resColor(this, R.color.backgroundSub))
        getExtraView()?.visibility = View.GONE
        // activity is null when detached, and then the window setup is skipped.
        activity?.setupWindow()
    }

    override fun getPageTitle(): String {
        return resString(
            this, R.string.wallet_title
        )
    }
}
