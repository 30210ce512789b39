/*
 * Declares the Retrofit endpoints under the im/session/v1 path for sessions. They read the unread
 * message count, page the session list, fetch a single session by target id and type, and delete a
 * session by id.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.po.SessionPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServicePath("im/session/v1")
interface SessionService {

    /**
     * 未读消息
     */
    @GET("unread-count")
    suspend fun getUnreadCount(): Result<Int>

    /**
     * Both this method and the next call the same page endpoint, so callers can choose between a
     * suspend call and a Flow.
     */
    @GET("page")
    suspend fun getSessionPage(@Query("page") page: Int, @Query("pageSize") pageSize: Int): PageResultImpl<SessionPO>

    @GET("page")
    fun getSessionPageFlow(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<PageResultImpl<SessionPO>>

    @GET(" ")
    suspend fun getSession(
        @Query("create") create: Byte,
        @Query("targetId") targetId: Long,
        @Query("targetType") targetType: String,
    ): Result<SessionPO>

    /**
     * The id fills the {id} placeholder and becomes the last segment of the URL, and the result is
     * delivered through a Flow.
     */
    @DELETE("{id}")
    fun deleteSession(@Path("id") id: Long): Flow<Result<Any>>
}
