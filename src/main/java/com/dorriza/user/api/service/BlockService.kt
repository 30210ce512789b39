/*
 * Declares the Retrofit calls under user/v1/block for listing, blocking and unblocking users. The
 * page call returns a PageResultImpl directly, while the others wrap their data in Result. block
 * and removeBlock both put the user id into the path and differ only in POST versus DELETE.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.user.model.BlockUser
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 黑名单
 */
@ServicePath("user/v1/block")
interface BlockService {

    @GET("page")
    suspend fun getBlockPage(@Query("page") page: Int, @Query("pageSize") pageSize: Int): PageResultImpl<BlockUser>

    /** 拉黑的用户 id */
    @GET("ids")
    suspend fun getBlockIds(): Result<List<Long>>

    @POST("{userId}")
    suspend fun block(@Path("userId") userId: Long): Result<Any>

    @DELETE("{userId}")
    suspend fun removeBlock(@Path("userId") userId: Long): Result<Any>
}
