/*
 * Names the four detail page kinds that can host comments.
 */
package com.dorriza.content.model.enumType

/**
 * 评论所在的详情页，决定评论弹窗的样式
 */
enum class CommentLocation {
    article, imageText, longVideo, shortVideo
}
