/*
 * Declares the paged message feeds under content/message/v1: mentions, likes and collects
 * together, and comments. Each one returns a Flow of PageResultImpl.
 */
package com.dorriza.content.api.service

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.modelPO.AtPO
import com.dorriza.content.model.modelPO.CollectAndLikePO
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("content/message/v1")
interface ContentMsgService {
    /**
     * Only page and pageSize are sent; none of the three requests carries a user or target id.
     */
    @GET("at/page")
    fun getAtPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<AtPO>>

    @GET("like-collect/page")
    fun getCollectAndLike(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<CollectAndLikePO>>

    @GET("comment/page")
    fun getCommentPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Flow<PageResultImpl<CommentPO>>
}
