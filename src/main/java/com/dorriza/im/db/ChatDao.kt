/*
 * Declares the chat-row and user operations that ChatDaoImpl runs against SQLite; chats are
 * addressed either by local row id or by server chatId.
 */
package com.dorriza.im.db

import androidx.paging.PagingSource
import com.dorriza.im.model.Chat
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.chat.MsgType
import com.dorriza.im.model.chat.db.ChatEntity
import com.dorriza.im.model.chat.db.ChatHistory
import com.dorriza.im.model.chat.db.UserEntity
import java.util.Date

/**
 * 聊天记录与用户的本地存储
 */
interface ChatDao {

    /** 会话的聊天记录，新的在前 */
    fun getChatHistories(sessionId: String): PagingSource<Int, ChatHistory>

    /** 会话里最新一条收到的（不是 [localId] 发出的）记录的时间 */
    suspend fun getNewChatTime(sessionId: String, localId: Long): Date?

    /** 保存服务端的记录：已有同一服务端 id 的行时更新该行 */
    suspend fun saveChat(chat: Chat)

    /** 新增一行，返回本地 id */
    suspend fun insertChat(chat: Chat): Long

    /**
     * Writes only the status column of the row with local id [id].
     */
    suspend fun updateStatusById(id: Long, status: Int)

    /** 按本地 id 更新整行 */
    suspend fun updateChat(chat: Chat)

    suspend fun getChat(id: Long): ChatEntity?

    suspend fun getChats(sessionId: String, msgType: MsgType): List<ChatEntity>

    /**
     * Counts all rows of the session, of any message type.
     */
    suspend fun countChats(sessionId: String): Int

    /**
     * Same as updateStatusById with the chat's parsed local id.
     */
    suspend fun updateStatus(chat: Chat, status: Int)

    /** 会话里最新一条消息（不含时间行与说明行） */
    suspend fun getLastChat(sessionId: String): ChatEntity?

    /** 把会话里收到的记录标为已读（isRead） */
    suspend fun markAsRead(sessionId: String, isRead: Int)

    suspend fun saveUser(user: ImUser)

    /**
     * Null when no user row has that id.
     */
    suspend fun getUser(userId: String): UserEntity?
}
