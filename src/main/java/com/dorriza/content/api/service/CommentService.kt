/*
 * Declares the Retrofit endpoints for comments, tagged with the service path content/comment/v1:
 * publishing, reading, liking, deleting and replying to a comment, and paging a content item's
 * comments or a comment's replies. Only publishComment and replyComment are suspend calls that
 * return the Result directly; the rest return a Flow.
 */
package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.from.CommentPublishFrom
import com.dorriza.content.model.from.CommentReplyFrom
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServicePath("content/comment/v1")
interface CommentService {
    @POST(" ")
    @Headers("Content-Type:application/json")
    suspend fun publishComment(@Body from: CommentPublishFrom): Result<CommentPO>

    @GET("{id}")
    fun getComment(@Path("id") id: Long): Flow<Result<CommentPO>>

    /**
     * The id fills the path and status travels as a form field in the body.
     */
    @POST("{id}/like")
    @FormUrlEncoded
    fun likeComment(@Path("id") id: Long, @Field("status") status: Int): Flow<Result<Any>>

    @DELETE("{id}")
    fun deleteComment(@Path("id") id: Long): Flow<Result<Any>>

    @POST("{id}/reply")
    @Headers("Content-Type:application/json")
    suspend fun replyComment(@Path("id") id: Long, @Body from: CommentReplyFrom): Result<CommentPO>

    /**
     * The content id goes out as query parameter contentId, so getCommentList(5, 2) requests
     * page?contentId=5&page=2&pageSize=10.
     */
    @GET("page")
    fun getCommentList(
        @Query("contentId") id: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<CommentPO>>

    /**
     * Same paging as getCommentList, but keyed by the parent comment's id in the path.
     */
    @GET("{id}/reply/page")
    fun getReplyCommentList(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<CommentPO>>
}
