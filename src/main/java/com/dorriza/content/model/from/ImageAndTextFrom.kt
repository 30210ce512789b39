package com.dorriza.content.model.from

/**
 * 发布图文的请求体：images 为上传后的图片地址，topicIds 为正文里的话题，atUserIds 为 @ 的用户
 */
class ImageAndTextFrom(
    var content: String = "",
    var images: List<String> = emptyList(),
    var topicIds: List<Long> = emptyList(),
    var atUserIds: List<Long> = emptyList(),
    var categoryCode: String? = null
)
