/*
 * Declares the wallet HTTP endpoints under the fn/wallet/v1 service path: a balance lookup by
 * wallet type, a form-encoded withdrawal request, and paged transaction records for one wallet,
 * each returned as a Flow of the parsed response.
 */
package com.dorriza.finance.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.finance.model.modelPO.RecordPO
import com.dorriza.finance.model.modelPO.WalletBalancePO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServicePath("fn/wallet/v1")
interface WalletService {
    @GET(" ")
    fun fetchBalance(@Query("type")type: String) : Flow<Result<WalletBalancePO>>

    @POST("withdraw")
    @FormUrlEncoded
    fun requestWithdraw(
        @Field("amount")amount : Int,
        @Field("type")walletType : String,
        @Field("withdrawType")withdrawType : String,
        @Field("bankcardId")bankcardId : Long?,
        @Field("remark")remark : String?
    ) : Flow<Result<Any>>

    @GET("{id}/record/page")
    fun getRecordPage(
        @Path("id") walletId: Long,
        @Query("page") page : Int,
        @Query("pageSize")  pageSize: Int,
        @Query("category")category: String = ""
    ) : Flow<PageResultImpl<RecordPO>>

}
