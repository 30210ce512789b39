/*
 * Message record for a like or a collect on my content or on my comment.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser

/**
 * 消息：有人点赞或收藏了我的内容或评论；[action] 为 like 或 collect，[target] 为被操作的内容
 */
class CollectAndLikePO : BaseModel() {
    var user: ContentUser? = null
    var action: String? = null
    /** 被点赞的评论内容，点赞内容时为 null */
    var comment: String? = null
    var target: ContentPO? = null

    /**
     * Any other action, including null, counts as a like.
     */
    fun isCollect(): Boolean = action == "collect"
}
