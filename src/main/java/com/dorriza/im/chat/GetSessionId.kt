/*
 * Passes a loaded session's target id to the manager's chat id listener, and returns early when no
 * id is present.
 */
package com.dorriza.im.chat

import com.dorriza.base.model.api.Resource
import com.dorriza.im.model.Session
import kotlinx.coroutines.CoroutineScope

/**
 * session详情返回回来之后，通知监听对象
 */
fun CoroutineScope.getSessionId(manager: ChatManager, it: Resource<Session>) {
    manager.chatIdListener?.invoke(it.data?.targetId ?: return)
}
