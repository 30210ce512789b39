/*
 * Mutable chat record from the server. Numeric ids default to 0, and from and to carry the user
 * objects next to fromId and toId.
 */
package com.dorriza.im.model.po

import com.dorriza.im.model.ImUser
import java.util.Date

/**
 * 服务端的一条聊天记录：content 为消息内容（文字，或其他类型的 JSON），type 为消息类型
 */
class ChatPO {
    var id: Long = 0
    var content: String? = null
    var type: String? = null
    var fromId: Long = 0
    var toId: Long = 0
    var from: ImUser? = null
    var to: ImUser? = null
    var seq: Long? = null
    var isRead: Int? = null
    var sessionId: Long = 0
    var createTime: Date? = null
    var updateTime: Date? = null
}
