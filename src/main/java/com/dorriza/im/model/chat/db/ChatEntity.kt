package com.dorriza.im.model.chat.db

import com.dorriza.im.model.chat.MsgType
import java.util.Date

/**
 * 本地保存的一条聊天记录（表 chat）：[id] 为本地行 id，[chatId] 为服务端 id（未发出时为 null 或 0）
 */
data class ChatEntity(
    val id: Long,
    val chatId: Long?,
    val msgType: MsgType,
    val status: Int,
    val type: String,
    val content: String,
    val seq: Long?,
    val isRead: Int?,
    val fromId: Long?,
    val toId: Long?,
    val sessionId: String?,
    val sessionKey: String?,
    val quoteId: Long?,
    val createTime: Date?,
    val updateTime: Date?
)
