/*
 * Retrofit calls that update privacy settings; both PUT privacy/settings and differ only in which
 * query flag they send.
 */
package com.dorriza.appimpl.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

@ServicePath("user/v1")
interface AppService {

    /**
     * The flag goes in the query string, not a body, despite the JSON content-type header.
     */
    @Headers("Content-Type:application/json")
    @PUT("privacy/settings")
    fun updateOpenCollect(
        @Query("isOpenCollect") isOpenCollect: String,
    ): Flow<Result<Any>>

    @Headers("Content-Type:application/json")
    @PUT("privacy/settings")
    fun updateOpenLike(
        @Query("isOpenLike") isOpenLike: String,
    ): Flow<Result<Any>>

}
