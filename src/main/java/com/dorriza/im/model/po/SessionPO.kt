/*
 * Mutable session record from the server. Ids and unreadCount default to 0, and target carries the
 * other party next to targetId and the targetType string.
 */
package com.dorriza.im.model.po

import com.dorriza.im.model.ImUser
import java.util.Date

/**
 * 服务端的会话：ownerId 为本人，target 为对方（用户或服务号），unreadCount 为未读数
 */
class SessionPO {
    var id: Long = 0
    var ownerId: Long = 0
    var targetId: Long = 0
    var targetType: String? = null
    var target: ImUser? = null
    var latestMessage: String? = null
    var latestTime: Date? = null
    var unreadCount: Int = 0
    var createTime: Date? = null
    var updateTime: Date? = null
}
