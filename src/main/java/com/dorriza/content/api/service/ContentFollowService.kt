/*
 * Declares the Retrofit endpoints for the follow graph, tagged with content/user/fans/v1: paging a
 * user's fans or followed users, setting a follow status, loading one user and searching users by
 * keyword. Every method returns a Flow.
 */
package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.ContentUser
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServicePath("content/user/fans/v1")
interface ContentFollowService {
    /**
     * The user whose fans are listed is sent under the query name targetId, not userId; pageSize
     * is 10 unless given.
     */
    @GET("fans/page")
    fun getFansPage(
        @Query("targetId") userId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<ContentUser>>

    /**
     * Same shape as getFansPage, but sent to follow/page to list whom the target user follows.
     */
    @GET("follow/page")
    fun getFollowPage(
        @Query("targetId") userId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<ContentUser>>

    /**
     * Both values travel as form fields in the body; status is passed through exactly as the
     * caller gives it.
     */
    @POST("follow")
    @FormUrlEncoded
    fun follow(
        @Field("status") status: Int,
        @Field("targetId") targetId: Long
    ): Flow<Result<Any>>

    /**
     * One user with the counts and my follow status, for the user page.
     */
    @GET("user/{id}")
    fun getUser(@Path("id") userId: Long): Flow<Result<ContentUser>>

    /**
     * Users matching keyword (nickname), for picking whom to mention.
     */
    @GET("search/page")
    fun searchUsers(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<ContentUser>>
}
