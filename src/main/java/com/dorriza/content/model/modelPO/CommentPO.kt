/*
 * Raw comment from the server, carrying the same fields as Comment plus an optional target
 * content.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser

/**
 * 接口返回的评论；replies 为它的回复（最多几条，全部回复另行分页）
 */
class CommentPO : BaseModel() {
    var contentId: Long = 0
    var parentId: Long = 0
    var content: String? = null
    var user: ContentUser? = null
    var replyUser: ContentUser? = null
    var likeCount = 0
    var isLike = 0
    var replyCount = 0
    /**
     * Null when absent, whereas Comment.replies defaults to an empty list.
     */
    var replies: List<CommentPO>? = null
    /** 评论所在的内容（消息列表里才有） */
    var target: ContentPO? = null
}
