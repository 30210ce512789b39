/*
 * Turns paged session rows into Session models and forwards them downstream. For each row it loads
 * the stored user by target id and converts it. It also picks the latest message: user sessions
 * prefer the last message found by session id and fall back to the row's own message. Other
 * session types keep the message stored on the row.
 */
package com.dorriza.im.chat

import androidx.paging.PagingData
import androidx.paging.map
import com.dorriza.im.model.Session
import com.dorriza.im.model.chat.db.SessionEntity
import com.dorriza.im.model.type.SessionType
import kotlinx.coroutines.flow.FlowCollector

internal class SessionListCollector(
    private val collector: FlowCollector<PagingData<Session>>,
    private val manager: ChatManager,
) : FlowCollector<PagingData<SessionEntity>> {

    override suspend fun emit(value: PagingData<SessionEntity>) {
        val data = value.map {
            val userId = it.targetId
            // This lookup runs for every row, whatever the session type, so non-user sessions also
            // query the user table by their target id.
            val user = if (userId != null) manager.getChatDao().getUser(userId)
            else null
            if (it.targetType != SessionType.user) {
                manager.toSession(it, user?.let { entity -> manager.toImUser(entity) }, it.latestMessage)
            } else {
                //用户会话优先使用查询到的最后一条消息
                manager.toSession(it, user?.let { entity -> manager.toImUser(entity) }, it.sessionId.let { sessionId ->
                    manager.getLastMsg(sessionId) ?: it.latestMessage
                })
            }

        }
        collector.emit(data)
    }
}
