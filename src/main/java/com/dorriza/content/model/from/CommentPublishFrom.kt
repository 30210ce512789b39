package com.dorriza.content.model.from

/**
 * 发表评论的请求体
 */
class CommentPublishFrom(
    var contentId: Long = 0,
    var content: String = ""
)
