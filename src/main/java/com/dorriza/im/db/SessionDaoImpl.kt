/*
 * Keeps the session list in the session table of the shared ImDatabase and writes each session's
 * peer into im_user. Reads and writes run on Dispatchers.IO via read and write, and write notifies
 * the listed tables afterwards so the paging source from getSessions, which observes both session
 * and im_user, reloads. Rows are keyed by the string sessionId, and owner ids are stored as text.
 */
package com.dorriza.im.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import com.dorriza.im.model.Session
import com.dorriza.im.model.chat.db.SessionEntity
import com.dorriza.im.model.type.SessionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SessionDao 的 SQLite 实现（表 session，对方的用户存到 im_user）
 */
class SessionDaoImpl(private val database: ImDatabase) : SessionDao {

    private suspend fun <T> read(body: (SQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { body(database.readableDatabase) }

    private suspend fun <T> write(vararg tables: String, body: (SQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) {
            body(database.writableDatabase).also { database.notifyChanged(*tables) }
        }

    override suspend fun count(): Int = read { db ->
        db.queryFirst("SELECT COUNT(*) AS total FROM session", arrayOf()) { it.int("total") } ?: 0
    }

    /**
     * Sessions without latestTime sort after dated ones, since SQLite places NULL last in a
     * descending order; createTime breaks ties.
     */
    override fun getSessions(userId: String): PagingSource<Int, SessionEntity> =
        SqlPagingSource(
            database, arrayOf(SESSION, ChatDaoImpl.USER),
            "SELECT * FROM session WHERE userId = ? ORDER BY latestTime DESC, createTime DESC",
            arrayOf(userId)
        ) { it.toSessionEntity() }

    /**
     * Falls back to "" when no row matches or targetId is NULL.
     */
    override suspend fun getTargetId(sessionId: String): String = read { db ->
        db.queryFirst("SELECT targetId FROM session WHERE sessionId = ?", arrayOf(sessionId)) { it.string("targetId") } ?: ""
    }

    /**
     * latestTime only moves forward: stored 1000 with newest chat 900 stays 1000; stored NULL with
     * chat 1200 becomes 1200. An unknown sessionId updates nothing.
     */
    override suspend fun updateLatestMessage(sessionId: String, latestMessage: String?) = write(SESSION) { db ->
        db.execSQL(
            "UPDATE session SET latestMessage = COALESCE(?, latestMessage), " +
                "latestTime = MAX(COALESCE(latestTime, 0), COALESCE((SELECT MAX(createTime) FROM chat WHERE chat.sessionId = ?), 0)) " +
                "WHERE sessionId = ?",
            arrayOf(latestMessage, sessionId, sessionId)
        )
    }

    /**
     * The peer user is replaced whole even when it carries only an id, unlike ChatDaoImpl, which
     * ignores such users.
     */
    override suspend fun saveSession(session: Session) = write(SESSION, ChatDaoImpl.USER) { db ->
        session.user?.let { user ->
            db.insertWithOnConflict(ChatDaoImpl.USER, null, ContentValues().apply {
                put("userId", user.id)
                put("nickname", user.nickname)
                put("avatar", user.avatar)
                put("targetPath", user.targetPath)
                put("targetId", user.targetId.toString())
                put("targetType", user.targetType)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
        // REPLACE rewrites the full row, so unreadCount and latestMessage take the Session's
        // values, not the stored ones.
        db.insertWithOnConflict(SESSION, null, ContentValues().apply {
            put("sessionId", session.id)
            put("userId", session.ownerId.toString())
            put("targetId", session.targetId.toString())
            put("targetType", session.targetType.name)
            put("latestMessage", session.latestMessage)
            put("latestTime", session.latestTime?.time)
            put("unreadCount", session.unreadCount)
            put("sessionKey", session.sessionKey)
            put("createTime", session.createTime?.time)
            put("updateTime", session.updateTime?.time)
        }, SQLiteDatabase.CONFLICT_REPLACE)
        Unit
    }

    override suspend fun getPendingSessionIds(userId: String): List<Long> = read { db ->
        db.queryList("SELECT sessionId FROM session WHERE userId = ? AND unreadCount > 0", arrayOf(userId)) {
            // A non-numeric or NULL sessionId is returned as 0 rather than skipped; "42" gives 42,
            // "abc" gives 0.
            it.string("sessionId")?.toLongOrNull() ?: 0L
        }
    }

    override suspend fun getSessionIds(userId: String): List<Long> = read { db ->
        db.queryList("SELECT sessionId FROM session WHERE userId = ?", arrayOf(userId)) {
            it.string("sessionId")?.toLongOrNull() ?: 0L
        }
    }

    /**
     * Observers of both tables run once, after both deletes.
     */
    override suspend fun deleteSession(sessionId: String) = write(SESSION, ChatDaoImpl.CHAT) { db ->
        db.delete(SESSION, "sessionId = ?", arrayOf(sessionId))
        db.delete(ChatDaoImpl.CHAT, "sessionId = ?", arrayOf(sessionId))
        Unit
    }

    /**
     * Only sessions whose targetType is user match; the first matching row wins.
     */
    override suspend fun getSessionId(myId: String, otherId: String): String? = read { db ->
        db.queryFirst(
            "SELECT sessionId FROM session WHERE userId = ? AND targetId = ? AND targetType = ?",
            arrayOf(myId, otherId, SessionType.user.name)
        ) { it.string("sessionId") }
    }

    override suspend fun getSession(sessionId: String): SessionEntity? = read { db ->
        db.queryFirst("SELECT * FROM session WHERE sessionId = ?", arrayOf(sessionId)) { it.toSessionEntity() }
    }

    override suspend fun updateUnreadCount(sessionId: String, unreadCount: Int) = write(SESSION) { db ->
        db.update(SESSION, ContentValues().apply { put("unreadCount", unreadCount) }, "sessionId = ?", arrayOf(sessionId))
        Unit
    }

    /**
     * Empty strings replace a NULL sessionId or userId; a NULL targetType stays null instead of
     * going through SessionType.of.
     */
    private fun Cursor.toSessionEntity() = SessionEntity(
        string("sessionId") ?: "",
        string("userId") ?: "",
        string("targetId"),
        string("targetType")?.let { SessionType.of(it) },
        string("latestMessage"),
        date("latestTime"),
        int("unreadCount") ?: 0,
        string("sessionKey"),
        date("createTime"),
        date("updateTime")
    )

    companion object {
        const val SESSION = "session"
    }
}
