/*
 * Wraps WalletService calls for the wallet balance, paged records and withdrawals. Balance and
 * record results are copied into finance models with copyTo. Balance and withdrawal results become
 * LiveData of Resource, and records stay a Flow of pages. The class keeps no state of its own
 * besides the delegated service.
 */
package com.dorriza.finance.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.mapPo
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.copy.copyTo
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.finance.model.Record
import com.dorriza.finance.model.WalletBalance
import kotlinx.coroutines.flow.Flow

class FinanceRepo(context: Context) : BaseRepo(context) {

    val service: WalletService by findService()


    fun getBalance(type: String = "user"): LiveData<Resource<WalletBalance>> {
        // Each fetched value is copied into WalletBalance before mapResource wraps it, so callers
        // get the finance model rather than the service's type.
        val mPO = service.fetchBalance(type).mapPo { it.copyTo<WalletBalance>() }
       return mPO
            .mapResource()
            .asLiveData()

    }

    /**
     * Page size is fixed at 10, and the service takes userId before page.
     */
    fun getRecordPage(page: Int, userId: Long): Flow<PageResult<Record>> =
        service.getRecordPage(userId, page, 10).dataMap { it.copyTo<Record>() }

    fun withdraw(
        amount: Int,
        payType: String,
        type: String = "user",
        account: Long? = null,
        remark: String? = null
    ): LiveData<Resource<Any>>{
        // The service receives type before payType, unlike this method's own parameter order.
        val mLive=service.requestWithdraw(amount,type, payType, account, remark)
        return mLive
            .mapResource()
            .asLiveData()



    }
}
