/*
 * Mention message: who mentioned me, the text, and the raw content involved.
 */
package com.dorriza.content.model.modelPO

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.ContentUser

/**
 * 消息：有人在内容或评论里 @ 了我；[target] 为所在的内容
 */
class AtPO : BaseModel() {
    var user: ContentUser? = null
    var content: String? = null
    var target: ContentPO? = null
}
