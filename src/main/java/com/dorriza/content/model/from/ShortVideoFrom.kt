package com.dorriza.content.model.from

/**
 * 发布短视频的请求体：videoUrl 为上传后的视频地址，cover 为封面
 */
class ShortVideoFrom(
    var describe: String = "",
    var videoUrl: String = "",
    var cover: String? = null,
    var topicIds: List<Long> = emptyList(),
    var atUserIds: List<Long> = emptyList(),
    var categoryCode: String? = null
)
