/*
 * Comment requests for the content module. Each call goes to CommentService, and fromPO turns
 * every comment the server returns into a Comment. Paged lists stay Flows of PageResult, a single
 * read becomes a Flow of Resource, publish and reply are suspend calls wrapped by requestResource,
 * and likes come back as LiveData.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.mapData
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.CommentService
import com.dorriza.content.model.Comment
import com.dorriza.content.model.from.CommentPublishFrom
import com.dorriza.content.model.from.CommentReplyFrom
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 评论：发表、回复、点赞、删除与分页；[requestHandler] 供评论页做模块间请求（如 /user/getInfo 取登录用户）
 */
open class CommentRepo(context: Context, val requestHandler: RequestHandler) : BaseRepo(context) {

    /**
     * Obtained through the findService delegate on first use.
     */
    private val service: CommentService by findService()

    /** 内容 [contentId] 的评论 */
    fun getComments(contentId: Long, page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        service.getCommentList(contentId, page, pageSize).map { it.mapData(::fromPO) }

    /** 评论 [commentId] 的回复 */
    fun getReplies(commentId: Long, page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        service.getReplyCommentList(commentId, page, pageSize).map { it.mapData(::fromPO) }

    /**
     * The answer's code and message are kept, and missing data gives a Result with null data,
     * before mapResource turns it into a Resource.
     */
    fun getComment(id: Long): Flow<Resource<Comment>> =
        service.getComment(id).map { Result(it.code, it.message, it.data?.let(::fromPO)) }.mapResource()

    /**
     * The block builds a Result from the service answer, and requestResource gives the caller a
     * Resource<Comment>; reply works the same way.
     */
    suspend fun publish(contentId: Long, text: String): Resource<Comment> = requestResource {
        service.publishComment(CommentPublishFrom(contentId, text)).let { Result(it.code, it.message, it.data?.let(::fromPO)) }
    }

    suspend fun reply(commentId: Long, text: String, replyUserId: Long): Resource<Comment> = requestResource {
        service.replyComment(commentId, CommentReplyFrom(text, replyUserId))
            .let { Result(it.code, it.message, it.data?.let(::fromPO)) }
    }

    /** 点赞（1）或取消（0） */
    fun likeComment(id: Long, status: Int): LiveData<Resource<Any>> =
        service.likeComment(id, status).mapResource().asLiveData()

    companion object {
        // Copies each field across to a new Comment; replies are converted with the same function,
        // so nested replies at any depth become Comments.
        fun fromPO(po: CommentPO): Comment = Comment().also {
            it.id = po.id
            it.createTime = po.createTime
            it.contentId = po.contentId
            it.parentId = po.parentId
            it.content = po.content
            it.user = po.user
            it.replyUser = po.replyUser
            it.likeCount = po.likeCount
            it.isLike = po.isLike
            it.replyCount = po.replyCount
            // A null replies list becomes an empty list, so code that reads replies needs no null
            // check.
            it.replies = po.replies?.map(::fromPO) ?: emptyList()
        }
    }
}
