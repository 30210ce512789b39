/*
 * Refreshes a session's chats from a date through the manager, passing the id as text.
 */
package com.dorriza.im.chat

import kotlinx.coroutines.CoroutineScope
import java.util.Date

suspend fun CoroutineScope.notifyChats(
    manager: ChatManager,
    sessionId: Long,
    date: Date,
) {
    manager.updateChatsWithPage(sessionId.toString(), date)

}
