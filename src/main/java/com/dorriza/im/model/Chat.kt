/*
 * Holds one chat message as passed between network, database and list; id and the two dates live
 * outside the constructor.
 */
package com.dorriza.im.model

import com.dorriza.im.model.chat.message.MessageContent
import java.util.Date

/**
 * 一条聊天记录。[id] 为本地数据库的行 id（字符串），[chatId] 为服务端的 id（未发出时为 0）；
 * [status]：0 发送中，1 已发送，-1 发送失败；[msgType] 为 MsgType 的名称
 */
data class Chat(
    val content: MessageContent,
    val msgType: String,
    val status: Int,
    val type: String?,
    val chatId: Long,
    val seq: Long?,
    val isRead: Int?,
    val fromUser: ImUser?,
    val toUser: ImUser?,
    val sessionId: String,
    val sessionKey: String?,
    val quoteChat: Chat? = null
) {
    /**
     * Body properties are not part of equals or copy, so a copy starts with an empty id and null
     * dates.
     */
    var id: String = ""

    var createTime: Date? = null

    var updateTime: Date? = null

    /** 本地行 id（数字） */
    fun getId(): Long = id.toLongOrNull() ?: 0L

    /** 列表比较用：影响显示的内容 */
    fun contentDiff(): String =
        "$id|$msgType|$status|$type|$chatId|${content.contentDiff()}|${fromUser?.contentDiff()}|${toUser?.contentDiff()}|${createTime?.time}"
}
