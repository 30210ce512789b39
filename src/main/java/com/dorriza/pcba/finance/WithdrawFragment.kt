/*
 * Sets up the routed withdraw page with the same status-bar call and title-bar tint as the wallet
 * page. It hides no views and does no window setup, and it returns a fixed Chinese title string.
 */
package com.dorriza.pcba.finance

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/finance/withdraw-page")
class WithdrawFragment : Hilt_WithdrawFragment() {

    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(view: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(view, savedInstanceState)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
    }

    override fun getTitle(): String {
        return "提现"
    }
}
