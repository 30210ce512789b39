/*
 * Stores chat rows and their users in the chat and im_user tables of one ImDatabase. Every suspend
 * call runs its SQL on Dispatchers.IO through read or write; write also notifies the tables it
 * names after the body returns, so paging sources built by getChatHistories reload. Chat.toValues
 * and Cursor.toChatEntity are the two ends of the row mapping, and each method that writes a whole
 * Chat (saveChat, insertChat, updateChat) stores its sender and receiver first.
 */
package com.dorriza.im.db

import android.content.ContentValues
import android.database.Cursor
import androidx.paging.PagingSource
import com.dorriza.im.model.Chat
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.chat.MsgType
import com.dorriza.im.model.chat.db.ChatEntity
import com.dorriza.im.model.chat.db.ChatHistory
import com.dorriza.im.model.chat.db.UserEntity
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.base.utils.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * ChatDao 的 SQLite 实现（表 chat、im_user）
 */
class ChatDaoImpl(private val database: ImDatabase) : ChatDao {

    /**
     * Nothing is notified here, so reads never invalidate paging sources.
     */
    private suspend fun <T> read(body: (android.database.sqlite.SQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { body(database.readableDatabase) }

    private suspend fun <T> write(vararg tables: String, body: (android.database.sqlite.SQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) {
            // Observers of the listed tables run only after the body returns without throwing, and
            // they run on this IO thread.
            body(database.writableDatabase).also { database.notifyChanged(*tables) }
        }

    override fun getChatHistories(sessionId: String): PagingSource<Int, ChatHistory> =
        SqlPagingSource(
            database, arrayOf(CHAT, USER),
            "SELECT * FROM chat WHERE sessionId = ? ORDER BY createTime DESC, id DESC",
            arrayOf(sessionId)
        ) { cursor ->
            val chat = cursor.toChatEntity()
            // The mapper runs while the page cursor is open and issues up to three extra queries
            // per row: sender, receiver and quoted chat; a missing user or quoted row gives null.
            val db = database.readableDatabase
            ChatHistory(
                chat,
                chat.fromId?.let { findUser(db, it.toString()) },
                chat.toId?.let { findUser(db, it.toString()) },
                chat.quoteId?.let { id -> db.queryFirst("SELECT * FROM chat WHERE id = ?", arrayOf("$id")) { it.toChatEntity() } }
            )
        }

    /**
     * MAX over no rows still yields one row holding NULL, so an empty session returns null. Rows
     * with chatId 0 and rows sent by localId are left out; a NULL fromId still counts as received.
     */
    override suspend fun getNewChatTime(sessionId: String, localId: Long): Date? = read { db ->
        db.queryFirst(
            "SELECT MAX(createTime) AS newTime FROM chat WHERE sessionId = ? AND chatId > 0 AND (fromId IS NULL OR fromId != ?)",
            arrayOf(sessionId, "$localId")
        ) { it.date("newTime") }
    }

    override suspend fun saveChat(chat: Chat) = write(CHAT, USER) { db ->
        saveUsers(db, chat)
        val values = chat.toValues()
        // A chatId of 0 skips the update, so such a chat always inserts a new row; chatId 57 with
        // no matching row updates 0 rows and falls through to insert.
        val updated = if (chat.chatId != 0L) db.update(CHAT, values, "chatId = ?", arrayOf("${chat.chatId}")) else 0
        if (updated == 0) db.insert(CHAT, null, values)
        Unit
    }

    override suspend fun insertChat(chat: Chat): Long = write(CHAT, USER) { db ->
        saveUsers(db, chat)
        db.insert(CHAT, null, chat.toValues())
    }

    override suspend fun updateStatusById(id: Long, status: Int) = write(CHAT) { db ->
        db.update(CHAT, ContentValues().apply { put("status", status) }, "id = ?", arrayOf("$id"))
        Unit
    }

    override suspend fun updateChat(chat: Chat) = write(CHAT, USER) { db ->
        saveUsers(db, chat)
        // The Chat must carry its local row id in id; the match is on that string.
        db.update(CHAT, chat.toValues(), "id = ?", arrayOf(chat.id))
        Unit
    }

    override suspend fun getChat(id: Long): ChatEntity? = read { db ->
        db.queryFirst("SELECT * FROM chat WHERE id = ?", arrayOf("$id")) { it.toChatEntity() }
    }

    override suspend fun getChats(sessionId: String, msgType: MsgType): List<ChatEntity> = read { db ->
        db.queryList(
            "SELECT * FROM chat WHERE sessionId = ? AND msgType = ? ORDER BY createTime, id",
            arrayOf(sessionId, msgType.name)
        ) { it.toChatEntity() }
    }

    /**
     * COUNT always returns one row; the 0 fallback only covers a missing column.
     */
    override suspend fun countChats(sessionId: String): Int = read { db ->
        db.queryFirst("SELECT COUNT(*) AS total FROM chat WHERE sessionId = ?", arrayOf(sessionId)) { it.int("total") } ?: 0
    }

    /**
     * Goes through getId, so an empty or non-numeric id becomes 0, which matches no row because
     * AUTOINCREMENT ids start at 1.
     */
    override suspend fun updateStatus(chat: Chat, status: Int) = updateStatusById(chat.getId(), status)

    override suspend fun getLastChat(sessionId: String): ChatEntity? = read { db ->
        db.queryFirst(
            "SELECT * FROM chat WHERE sessionId = ? AND msgType IN (?, ?) ORDER BY createTime DESC, id DESC LIMIT 1",
            arrayOf(sessionId, MsgType.send_msg.name, MsgType.receive_msg.name)
        ) { it.toChatEntity() }
    }

    /**
     * Only receive_msg rows are touched, and isRead is written as passed.
     */
    override suspend fun markAsRead(sessionId: String, isRead: Int) = write(CHAT) { db ->
        db.update(
            CHAT, ContentValues().apply { put("isRead", isRead) },
            "sessionId = ? AND msgType = ?", arrayOf(sessionId, MsgType.receive_msg.name)
        )
        Unit
    }

    override suspend fun saveUser(user: ImUser) = write(USER) { db ->
        saveUser(db, user)
    }

    override suspend fun getUser(userId: String): UserEntity? = read { db -> findUser(db, userId) }

    private fun findUser(db: android.database.sqlite.SQLiteDatabase, userId: String): UserEntity? =
        db.queryFirst("SELECT * FROM im_user WHERE userId = ?", arrayOf(userId)) {
            UserEntity(
                it.long("userId") ?: 0L, it.string("nickname"), it.string("avatar"),
                it.string("targetPath"), it.string("targetId"), it.string("targetType")
            )
        }

    private fun saveUsers(db: android.database.sqlite.SQLiteDatabase, chat: Chat) {
        chat.fromUser?.let { saveUser(db, it) }
        chat.toUser?.let { saveUser(db, it) }
    }

    /**
     * Keyed by userId, the im_user primary key: REPLACE overwrites the whole stored row, IGNORE
     * leaves an existing row untouched but still inserts a new id. nickname comes through
     * getNickname, which never returns null, so a null nickname counts as empty.
     */
    private fun saveUser(db: android.database.sqlite.SQLiteDatabase, user: ImUser) {
        db.insertWithOnConflict(USER, null, ContentValues().apply {
            put("userId", user.id)
            put("nickname", user.nickname)
            put("avatar", user.avatar)
            put("targetPath", user.targetPath)
            put("targetId", user.targetId.toString())
            put("targetType", user.targetType)
            // A user known only by id doesn't replace what is stored for it.
        }, if (user.nickname.isEmpty() && user.avatar == null) android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE
        else android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun Chat.toValues() = ContentValues().apply {
        put("chatId", chatId)
        put("msgType", msgType)
        put("status", status)
        // type goes to a NOT NULL column, so a null type is stored as an empty string.
        put("type", type ?: "")
        // Text keeps its raw string, images use their own encoded form, any other content is
        // stored as JSON.
        put(
            "content", when (val message = content) {
                is TextMessage -> message.content
                is ImageMessage -> message.encoded().toString()
                else -> message.toJson()
            }
        )
        put("seq", seq)
        put("isRead", isRead)
        put("fromId", fromUser?.id)
        put("toId", toUser?.id)
        put("sessionId", sessionId)
        put("sessionKey", sessionKey)
        put("quoteId", quoteChat?.getId())
        put("createTime", createTime?.time)
        put("updateTime", updateTime?.time)
    }

    /**
     * NULL numeric columns stay null except id and status, which fall back to 0; a NULL msgType
     * reads as desc_msg.
     */
    private fun Cursor.toChatEntity() = ChatEntity(
        long("id") ?: 0L,
        long("chatId"),
        MsgType.valueOf(string("msgType") ?: MsgType.desc_msg.name),
        int("status") ?: 0,
        string("type") ?: "",
        string("content") ?: "",
        long("seq"),
        int("isRead"),
        long("fromId"),
        long("toId"),
        string("sessionId"),
        string("sessionKey"),
        long("quoteId"),
        date("createTime"),
        date("updateTime")
    )

    companion object {
        const val CHAT = "chat"
        const val USER = "im_user"
    }
}
