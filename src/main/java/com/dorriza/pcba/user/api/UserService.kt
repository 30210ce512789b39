/*
 * Declares the Retrofit endpoints under the "user/v1" service path: a profile fetch returned as a
 * Flow, and a suspending, form-encoded tag update.
 */
package com.dorriza.pcba.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.pcba.user.model.UserInfo

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

@ServicePath("user/v1")
interface UserService {

    @GET("userInfo")
    fun getUserInfo(): Flow<Result<UserInfo>>

    /**
     * The tags go as one string form field in the PUT body.
     */
    @FormUrlEncoded
    @PUT("tags")
    suspend fun setTags(@Field("tags") tags: String): Result<Any?>
}
