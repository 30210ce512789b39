/*
 * Declares the Retrofit endpoints under the im/chat/v1 service path for chat messages. It can page
 * a session's messages, send a message as a form post, and page the messages that follow a given
 * time. Every call suspends and returns the server's page or result wrapper.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.po.ChatPO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ServicePath("im/chat/v1")
interface ChatService {

    @GET("page")
    suspend fun getPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sessionId") sessionId: Long?,
    ): PageResultImpl<ChatPO>

    @FormUrlEncoded
    @POST("send")
    suspend fun sendMessage(
        @Field("content") content: String,
        @Field("sessionId") sessionId: Long,
        @Field("type") type: String,
    ): Result<ChatPO>

    /**
     * Unlike getPage, sessionId cannot be null here, and the start time is passed as an already
     * formatted string rather than a date.
     */
    @GET("new/page")
    suspend fun getNewPage(
        @Query("sessionId") sessionId: Long,
        @Query("startTime") startTime: String,//最后一条消息的时间
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): PageResultImpl<ChatPO>
}
