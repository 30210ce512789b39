/*
 * Declares the session store behind SessionDaoImpl; session ids are strings here, though the id
 * lists come back as numbers.
 */
package com.dorriza.im.db

import androidx.paging.PagingSource
import com.dorriza.im.model.Session
import com.dorriza.im.model.chat.db.SessionEntity

/**
 * 会话的本地存储
 */
interface SessionDao {

    suspend fun count(): Int

    /** [userId] 的会话，最近的在前 */
    fun getSessions(userId: String): PagingSource<Int, SessionEntity>

    /**
     * Returns an empty string when the session or its target id is missing.
     */
    suspend fun getTargetId(sessionId: String): String

    /** 更新会话的最新消息（null 时保留原来的）与最新时间 */
    suspend fun updateLatestMessage(sessionId: String, latestMessage: String?)

    suspend fun saveSession(session: Session)

    /** 有未读消息、待同步的会话 */
    suspend fun getPendingSessionIds(userId: String): List<Long>

    /**
     * Every session of the owner, read or not.
     */
    suspend fun getSessionIds(userId: String): List<Long>

    /**
     * Also removes the session's chat rows.
     */
    suspend fun deleteSession(sessionId: String)

    /** [myId] 与用户 [otherId] 的会话 id */
    suspend fun getSessionId(myId: String, otherId: String): String?

    suspend fun getSession(sessionId: String): SessionEntity?

    suspend fun updateUnreadCount(sessionId: String, unreadCount: Int)
}
