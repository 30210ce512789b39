/*
 * Shows the wallet balance above a paged list of records grouped by day, and opens the withdraw
 * page from a button. Each resume starts a refresh, which reloads the balance through
 * FnWalletModel. The balance observer stores the result in the model, fills the amount text and
 * reports loading finished. Record pages and the withdraw extras both read that stored balance.
 */
package com.dorriza.finance.ui.fragment.wallet

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.getResString
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.startRouteForResult
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.finance.R
import com.dorriza.base.toRoute
import com.dorriza.finance.model.Record
import com.dorriza.ui.ktx.findView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
open class FnWalletFragment : Hilt_FnWalletFragment(){

    private val walletModel : FnWalletModel by viewModels()
    private val recordAdapter = RecordAdapter()
    private val withdrawView : View? by findView(R.id.fn_withdraw)
    private val amountView : TextView? by findView(R.id.fn_amount)

    override fun getTitle(): String {
        return getResString(R.string.fn_wallet_title)
    }

    override fun refresh() {
        walletModel.reload()
    }

    override fun onResume() {
        super.onResume()
        startRefresh()
    }

    override fun onCreateContentView(root: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(root, savedInstanceState)
        attachAdapter(recordAdapter)
        walletModel.balance.observeResource(this){
            onSuccess { data->
                walletModel.walletBalance = data
                amountView?.text = data?.balanceStr
                loadFinished()
            }
        }
        withdrawView?.onClick {
            // If no balance has loaded yet, the amount put in the extras is null, getFloat on the
            // withdraw page yields 0, and every positive input is rejected there.
            val route ="/finance/withdraw-page".toRoute()
            // the withdraw page reads this value with getFloat
            val bundle = bundleOf("amount" to walletModel.walletBalance?.withdraw()?.toFloat())
            startRouteForResult(route, extras = bundle) {
                // Only an OK result reloads the balance, so a cancelled withdraw leaves the shown
                // amount as it was.
                if(it.resultCode== RESULT_OK){
                    walletModel.reload()
                }
            }
        }
    }


    override fun loadRecordPage(page: Int, pageSize: Int): Flow<PageResult<Record>> {
        // pageSize is not used here, because the model fetches by page number and the stored
        // wallet id alone.
        return walletModel.loadRecords(page)
    }

    override fun inflateView(container: ViewGroup): View {
        val binding : ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fn_view_wallet_detail , container, false)
        return binding.root
    }
}
