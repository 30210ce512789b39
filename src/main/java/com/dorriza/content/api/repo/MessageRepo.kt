/*
 * Gives the interaction messages from ContentMsgService page by page: mentions, likes together
 * with collects, and comments. Each is the service's own paged flow with no mapping, so items stay
 * in their PO types.
 */
package com.dorriza.content.api.repo

import android.content.Context
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.content.api.service.ContentMsgService
import com.dorriza.content.model.modelPO.AtPO
import com.dorriza.content.model.modelPO.CollectAndLikePO
import com.dorriza.content.model.modelPO.CommentPO
import kotlinx.coroutines.flow.Flow

/**
 * 互动消息：@ 我的、赞和收藏、评论
 */
open class MessageRepo(context: Context) : BaseRepo(context) {

    private val service: ContentMsgService by findService()

    /**
     * Mentions come from the service's at page.
     */
    fun getMentions(page: Int, pageSize: Int): Flow<PageResult<AtPO>> = service.getAtPage(page, pageSize)

    /**
     * Likes and collects share one page.
     */
    fun getActions(page: Int, pageSize: Int): Flow<PageResult<CollectAndLikePO>> = service.getCollectAndLike(page, pageSize)

    fun getComments(page: Int, pageSize: Int): Flow<PageResult<CommentPO>> = service.getCommentPage(page, pageSize)
}
