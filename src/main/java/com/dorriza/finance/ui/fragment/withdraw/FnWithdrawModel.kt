/*
 * Holds the withdrawal form state for data binding and sends a withdrawal request through the
 * finance repository when withdraw is called with a pay type, exposing the outcome as LiveData.
 */
package com.dorriza.finance.ui.fragment.withdraw

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.finance.api.FinanceRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FnWithdrawModel @Inject constructor(app: Application, val repo: FinanceRepo) : UIViewModel(app) {

    val amount = ObservableField<String>()

    val balance = ObservableFloat(0f)


    fun getWithdrawResult(): LiveData<Resource<Any>> {
        withdrawTrans.reset()
        return withdrawTrans
    }

    fun withdraw(payType: String) {
        withdrawTrans.trigger(payType)
    }

    private val withdrawTrans = SimpleTrans.create<String, Resource<Any>> {
        // The amount text is parsed as a float and truncated to Int, so "12.9" sends 12, and
        // blank, null or non-numeric text sends 0.
        repo.withdraw(
            amount.get()?.toFloatOrNull()?.toInt() ?: 0,
            it
        )
    }

}
