/*
 * Serves the mini-program package endpoint. It creates its Retrofit service through
 * BaseRepo.getService on first use and returns the unexecuted Call for the caller to run.
 */
package com.dorriza.unimini.api.repo

import android.content.Context
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.unimini.api.UniApiService
import com.dorriza.unimini.model.UniMiniInfo
import retrofit2.Call

class UniRepo(context: Context) : BaseRepo(context) {

    private val service by lazy { getService(kClass = UniApiService::class) }

    fun getUniInfo(appId: String, version: String): Call<Result<UniMiniInfo>> =
        service.getUniInfo(appId, version)
}
