/*
 * Holds one comment with its author, reply target, like state and nested replies, and keeps the
 * like flag and like count in step when the state changes.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/**
 * 一条评论，[replies] 为它的回复（回复的 parentId 为所回复的评论）
 */
class Comment : BaseModel() {
    var contentId: Long = 0
    var parentId: Long = 0
    var content: String? = null
    var user: ContentUser? = null
    /** 回复的对象，评论时为 null */
    var replyUser: ContentUser? = null
    var likeCount = 0
    /** 1 为已点赞 */
    var isLike = 0
    var replyCount = 0
    var replies: List<Comment> = emptyList()

    fun isLikeBool(): Boolean = isLike == 1

    /** 点赞状态改为 [status]（1 点赞，0 取消），点赞数随之增减 */
    fun changeLike(status: Int) {
        if (status == isLike) return
        isLike = status
        // Any status other than 1 counts as an unlike, and the count never drops below zero, e.g.
        // 0 stays 0.
        likeCount = (likeCount + if (status == 1) 1 else -1).coerceAtLeast(0)
    }
}
