/*
 * Notifies the chat id listener, if one is set, with the given session id.
 */
package com.dorriza.im.chat

import kotlinx.coroutines.CoroutineScope

/**
 * 通知监听对象
 */
fun CoroutineScope.updateChatsWithPage(manager: ChatManager, sessionId: Long) {
    manager.chatIdListener?.invoke(sessionId)
}
