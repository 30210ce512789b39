package com.dorriza.pcba.finance

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/finance/withdraw-page")
class WithdrawFragment : com.dorriza.pcba.finance.WithdrawFragment() {

    /**
     * This runs at construction, so the status bar setup is in place before onCreateContent runs.
     */
    init {
        statusBar {
            f(true)
        }
    }

    override fun onCreateContent(view: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContent(view, savedInstanceState)
        // This comes after super so the background colour replaces the base title bar colour.
        getTitleBar().setBarColor(resColor(this, R.color.backgroundSub))
    }

    override fun getPageTitle(): String {
        return "提现"
    }
}
