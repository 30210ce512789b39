package com.dorriza.unimini.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.unimini.model.UniMiniInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 小程序接口（`uni/v1`）
 */
@ServicePath("uni/v1")
interface UniApiService {

    /** 小程序 [appId] 的最新包（下载地址与 build），[version] 为宿主的 uni SDK 版本 */
    @GET("info")
    fun getUniInfo(@Query("appId") appId: String, @Query("version") version: String): Call<Result<UniMiniInfo>>
}
