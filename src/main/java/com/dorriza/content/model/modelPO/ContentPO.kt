/*
 * Raw content from the server. Lists and cover are nullable, and type and followStatus are plain
 * strings. Content holds the same data as non-null values and enums.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.Topic

/**
 * 接口返回的内容；type 为 ContentType 的名称，followStatus 为作者与我的关注关系（hasFollowStatus=1 时才有）
 */
class ContentPO : BaseModel() {
    /**
     * A ContentType name; ContentType.of gives null for values it does not know.
     */
    var type: String? = null
    var title: String? = null
    var describe: String? = null
    var content: String? = null
    var cover: String? = null
    var images: List<String>? = null
    var videoUrl: String? = null
    var duration: Long = 0
    var userId: Long = 0
    var user: ContentUser? = null
    var followStatus: String? = null
    var topics: List<Topic>? = null
    var categoryCode: String? = null
    var viewCount = 0
    var likeCount = 0
    var commentCount = 0
    var collectCount = 0
    var isLike = 0
    var isCollect = 0
}
