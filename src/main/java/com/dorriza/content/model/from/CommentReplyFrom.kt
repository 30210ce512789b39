package com.dorriza.content.model.from

/**
 * 回复评论的请求体：[replyUserId] 为被回复的用户
 */
class CommentReplyFrom(
    var content: String = "",
    var replyUserId: Long = 0
)
