/*
 * Loads the new messages for a session, starting from the newest stored message time for the local
 * user.
 */
package com.dorriza.im.chat

import com.dorriza.base.ktx.formatDate
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * 以最新消息的时间为起点加载新消息
 */
internal suspend fun CoroutineScope.updateNewChats(manager: ChatManager, sessionId: Long) {
    // Date(0) is the epoch, so when no time is stored every message is treated as new.
    val aDate =
        manager.getNewChatTime(sessionId.toString(), manager.localUserId)?.let { formatDate(it) } ?: formatDate(Date(0))

    manager.updateAllNewChats(sessionId.toString(), aDate)
}
