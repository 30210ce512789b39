/*
 * Keeps the wallet screen's balance request and the last loaded balance. Record pages are fetched
 * for the wallet whose balance was stored.
 */
package com.dorriza.finance.ui.fragment.wallet

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.finance.api.FinanceRepo
import com.dorriza.finance.model.Record
import com.dorriza.finance.model.WalletBalance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FnWalletModel @Inject constructor(
    application: Application,
    private val repo : FinanceRepo) : UIViewModel(application) {

    /**
     * Written by the fragment's balance observer and read by loadRecords and by the withdraw
     * extras, which fall back to id 0 and a null amount while it is null.
     */
    var walletBalance : WalletBalance? = null

    private val balanceTrans : SimpleTrans<Any?, Resource<WalletBalance>> = SimpleTrans.create {
        repo.getBalance()
    }

    // prepares the transformation each time it is handed out
    val balance : LiveData<Resource<WalletBalance>>
        get() {
            balanceTrans.reset()
            return balanceTrans
        }

    fun reload(){
        // The input is null because the block passed to create ignores it and just calls
        // repo.getBalance().
        balanceTrans.trigger(null)
    }

    fun loadRecords(page : Int): Flow<PageResult<Record>> {
        return repo.getRecordPage(page, walletBalance?.id ?: 0L )
    }

}
