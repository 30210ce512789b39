package com.dorriza.im.model.chat.db

import com.dorriza.im.model.type.SessionType
import java.util.Date

/**
 * 本地保存的会话（表 session）：[userId] 为本人，[targetId] 为对方
 */
data class SessionEntity(
    val sessionId: String,
    val userId: String,
    val targetId: String?,
    val targetType: SessionType?,
    val latestMessage: String?,
    val latestTime: Date?,
    val unreadCount: Int,
    val sessionKey: String?,
    val createTime: Date?,
    val updateTime: Date?
)
