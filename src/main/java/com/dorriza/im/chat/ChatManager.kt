/*
 * Moves chat messages and sessions between the remote chat and IM repositories and the local chat
 * and session DAOs. It converts server records (ChatPO) and database entities into Chat, Session
 * and ImUser models. An outgoing message is inserted locally first, then sent; its local row is
 * either overwritten with the server's copy or marked failed, and each time the session's
 * latest-message text is recomputed. Incoming chats are pulled page by page and saved with status
 * 1. Most writes are preceded by an emit of 1 on chatFlow as a change signal, and conversations
 * are keyed as "localUserId_otherUserId".
 */
package com.dorriza.im.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.getLocalUserId
import com.dorriza.base.ktx.withDefaultContext
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.utils.defaultGson
import com.dorriza.im.IMConfig
import com.dorriza.im.R
import com.dorriza.im.api.repo.ChatRepo
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.chat.converter.MessageConverter
import com.dorriza.im.chat.provider.ImageMessageProvider
import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.chat.provider.TextMessageProvider
import com.dorriza.im.chat.provider.UserProvider
import com.dorriza.im.db.ChatDao
import com.dorriza.im.db.SessionDao
import com.dorriza.im.ktx.getMessageClass
import com.dorriza.im.ktx.getType
import com.dorriza.im.model.Chat
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.Session
import com.dorriza.im.model.chat.MsgType
import com.dorriza.im.model.chat.db.ChatEntity
import com.dorriza.im.model.chat.db.ChatHistory
import com.dorriza.im.model.chat.db.SessionEntity
import com.dorriza.im.model.chat.db.UserEntity
import com.dorriza.im.model.chat.message.EmptyMessage
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.im.model.po.ChatPO
import com.dorriza.im.model.type.SessionType
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Date
import kotlin.reflect.KClass

/**
 * Holds the repositories, DAOs and upload manager it is built with. Registration happens in init,
 * so getProvider and toMessageContent can only resolve types registered there or later.
 */
class ChatManager(
    private val context: Context,
    private val chatRepo: ChatRepo,
    private val imRepo: IMRepo,
    private val chatDao: ChatDao,
    private val sessionDao: SessionDao,
    private val uploadManager: UploadManager
) {

    /**
     * Runs on the main dispatcher with the other party's id for each incoming chat processed in
     * updateChatsWithPage.
     */
    internal var chatIdListener: ((Long) -> Unit)? = null
    /**
     * Keyed by content class. Each provider is cast to MessageProvider<MessageContent> when
     * registered so that lookups return a single type.
     */
    private val providers = mutableMapOf<KClass<out MessageContent>, MessageProvider<MessageContent>>()
    /**
     * Maps a type string to its content class; registering the same type string again replaces the
     * earlier class.
     */
    private val messageTypes = mutableMapOf<String, KClass<out MessageContent>>()
    /**
     * Keyed by type string and read by toMessageContent with ContentAction.type; only providers
     * that expose a converter appear here.
     */
    private val converters = mutableMapOf<String, MessageConverter>()
    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * has received the value, and returns at once when there are none.
     */
    private val chatFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    private val handler: Handler
    /**
     * Page size 20, shared by the session and chat-history pagers.
     */
    val pageConfig: PagingConfig by lazy { PagingConfig(pageSize = 20) }

    init {
        handler = Handler(
            Looper.getMainLooper()
        ) { msg ->
            when (msg.what) {
            }
            true
        }
        // Built-in types and providers are registered before the IMConfig ones, so a configured
        // entry with the same type string or class replaces the built-in one.
        uploadManager.addAfterUploadEvent(ImUploadEvent)
        registerMessageType(ImageMessage::class)
        registerMessageType(TextMessage::class)
        IMConfig.messageContentTypes.forEach {
            registerMessageType(it)
        }
        registerProvider(TextMessageProvider)
        registerProvider(ImageMessageProvider)
        IMConfig.messageProviders.forEach {
            registerProvider(it)
        }
    }

    /**
     * Read from the context on every access, not cached.
     */
    internal val localUserId: Long
        get() = context.getLocalUserId()

    fun getContext(): Context {
        return context
    }

    fun unKnowMsg(): String {
        return context.resString(R.string.im_un_know)
    }

    fun getChatRepo(): ChatRepo {
        return chatRepo
    }

    fun getImRepo(): IMRepo {
        return imRepo
    }

    fun getChatDao(): ChatDao {
        return chatDao
    }

    fun getSessionDao(): SessionDao {
        return sessionDao
    }

    fun getUploadManager(): UploadManager {
        return uploadManager
    }

    fun getChatFlow(): MutableSharedFlow<Int> {
        return chatFlow
    }

    suspend fun getSessionCount(): Int {
        return sessionDao.count()
    }

    /**
     * Paging starts at key 1. Each entity is paired with getUser(targetId, or 0 when null), which
     * can fall back to the UserProvider and save the result. A null message is passed, so
     * toSession keeps the entity's stored latestMessage.
     */
    suspend fun getSessionList(): Flow<PagingData<Session>> {
        return Pager(pageConfig, 1) {
            sessionDao.getSessions(
                localUserId.toString()
            )
        }.flow.map { pagingData ->
            pagingData.map { entity ->
                toSession(entity, getUser(entity.targetId?.toLong() ?: 0L), null)
            }
        }
    }

    /**
     * Each ChatHistory row goes through toChatFromHistory, so sender, receiver and quoted chat are
     * attached.
     */
    fun getChatHistories(sessionId: String): Flow<PagingData<Chat>> {
        return Pager(pageConfig, 1) {
            chatDao.getChatHistories(
                sessionId
            )
        }.flow.map { pagingData ->
            pagingData.map { toChatFromHistory(it) }
        }
    }

    suspend fun getTargetIdWithSession(sessionId: String): String {
        return withDefaultContext { sessionDao.getTargetId(sessionId) }
    }

    /**
     * Fetches page after page from the given page number and saves every record through
     * updateChat. It stops on a null result, a non-zero code or an empty page. A null startTime is
     * sent as an empty string, and sessionId must parse as a Long.
     */
    suspend fun updateAllNewChats(sessionId: String, startTime: String?, page: Int = 1) {
        var p = page
        while (true) {
            val result = chatRepo.getNewChats(sessionId.toLong(), startTime ?: "", p)
            if (result == null || result.code != 0) break
            if (result.list.size == 0) break
            result.list.let {
                for (po in it) {
                    updateChat(po)
                }
            }
            p++
        }
    }

    suspend fun getNewChatTime(sessionId: String, localId: Long): Date? {
        return withDefaultContext { chatDao.getNewChatTime(sessionId, localId) }
    }

    /**
     * Stores a server record as delivered (status 1) with chatId set to the server id. The times
     * are assigned again on the copy, as in the other places that call copy.
     */
    suspend fun updateChat(po: ChatPO) {
        val chat = toChatFromPo(po).copy(
            status = 1, chatId = po.id
        )
        chat.createTime = po.createTime
        chat.updateTime = po.updateTime
        chatFlow.emit(1)
        chatDao.saveChat(chat)
    }

    /**
     * Local insert, then the session preview (which shows "[sending]" while the status is 0), then
     * a 100 ms pause, then the remote send. The new row id becomes localChatId, so the server
     * result overwrites this same row.
     */
    suspend fun send(chat: Chat) {
        withDefaultContext {
            chatFlow.emit(1)
            val sendChat = chat.copy(
                sessionKey = sessionKeyOfChat(
                    chat,
                    localUserId
                )
            ).apply { createTime = chat.createTime }
            // The returned row id is what later status updates and the server copy target.
            val chatId = chatDao.insertChat(sendChat)
            changeSessionLastMsg(chat.sessionId)
            delay(100L)
            sendToRemote(chatId, sendChat, 0)
        }
    }

    /**
     * Resets the row to status 0 and refreshes the preview. Text is resent directly. An image is
     * resent directly only when its url is already remote; otherwise it is uploaded again. Other
     * content types only get the status reset.
     */
    suspend fun retry(chat: Chat) {
        chatFlow.emit(1)
        updateChatStatus(chat.getId(), 0)
        changeSessionLastMsg(chat.sessionId)
        if (chat.type == TextMessage::class.getType()) {
            sendToRemote(chat.getId(), chat, 0)
        } else if (chat.type == ImageMessage::class.getType()) {
            val imageMessage = chat.content as ImageMessage
            if (!imageMessage.url.startsWith("http://") && !imageMessage.url
                    .startsWith("https://")
            ) {
                // The extras map the local path to the local chat id, and the upload is tagged
                // with ImUploadEvent.KEY, the event registered in init.
                uploadManager.upload(
                    imageMessage.url,
                    module = "im",
                    eventKey = ImUploadEvent.KEY,
                    extras = JSONObject(
                        mapOf(
                            imageMessage.url to chat.getId()
                        )
                    )
                )
            } else {
                sendToRemote(chat.getId(), chat, 0)
            }
        }
    }

    /**
     * A failure with code -1 on the first attempt creates a new user session and resends once with
     * retry = 1; the second attempt cannot branch again. Any other failure marks the row -1. On
     * success, the server copy replaces the local row.
     */
    suspend fun sendToRemote(localChatId: Long, chat: Chat, retry: Int = 0) {
        val result = chatRepo.sendMessage(
            chat.content, chat.type, chat.sessionId.toLong()
        )

        if (result.status != SUCCESS){
            if (result.code == -1 && retry == 0) {
                // 重新创建会话后，用新的会话id再发送一次
                val sessionResult = imRepo.createSession(chat.toUser?.getId() ?: 0L, SessionType.user.name)
                // The new id is used only when session creation returned code 0; otherwise the
                // chat falls through to being marked failed.
                val newSessionId = if (sessionResult.code == 0) sessionResult.data?.id else null
                if (!newSessionId.isNullOrEmpty()) {
                    val retryChat = chat.copy(sessionId = newSessionId)
                    // id and times are copied by hand so the retried chat still refers to the same
                    // local row.
                    retryChat.id = chat.id
                    retryChat.createTime = chat.createTime
                    retryChat.updateTime = chat.updateTime
                    sendToRemote(localChatId, retryChat, 1)
                    return
                }
            }
            // Failure path: status -1, so getLastMsg will prefix the preview with "[sendfail]".
            chatFlow.emit(1)
            chatDao.updateStatusById(localChatId, -1)
            changeSessionLastMsg(chat.sessionId)
            return
        }
        // A successful result without data returns here, leaving the local row at its current
        // status.
        val po = result.data ?: return
        val newChat = toChatFromPo(po)
        // Pointing the server copy at the local row id makes updateChat overwrite the inserted row
        // instead of adding another.
        newChat.id = (localChatId.toString())
        chatFlow.emit(1)
        chatDao.updateChat(newChat)
        changeSessionLastMsg(newChat.sessionId)
    }

    /**
     * Does nothing when the row is missing or is not an image. Otherwise it swaps in the uploaded
     * url, sets progress to 100 and status to 0, then sends.
     */
    suspend fun sendUploadChat(localChatId: Long, url: String) {
        val chat = chatDao.getChat(localChatId)?.let {
            toChat(it)
        }
        if (chat == null || chat.content !is ImageMessage) {
            return
        }
        val message = (chat.content as ImageMessage).copy(url = url)
        message.progress = 100
        val uploadedChat = chat.copy(content = message, status = 0)
        sendToRemote(chat.getId(), uploadedChat)
    }

    /**
     * The key is computed before saving. With ownerId equal to the local user, it becomes
     * "local_targetId".
     */
    suspend fun updateSession(session: Session) {
        session.sessionKey = sessionKeyOfSession(session, localUserId)
        sessionDao.saveSession(session)
    }

    /**
     * Uses the newest local chat time as a stop marker, or Date(0) when the session has none. The
     * sync is launched on IO and not awaited.
     */
    suspend fun notifyChats(scope: CoroutineScope, sessionId: Long) {
        var newTime = getNewChatTime(sessionId.toString(), localUserId)
        if (newTime == null) {
            newTime = Date(0)
        }
        val finalNewTime = newTime
        scope.launch(Dispatchers.IO) {
            updateChatsWithPage(
                sessionId.toString(),
                finalNewTime,
                1
            )
        }
    }

    /**
     * Saves records in list order until one has a createTime exactly equal to preNewTime. That
     * record and every record after it on the page are skipped, and paging ends there. A page of
     * zero size or a bad result also ends the loop.
     */
    internal suspend fun updateChatsWithPage(sessionId: String, preNewTime: Date, page: Int = 1) {
        var p = page
        while (true) {
            val result = chatRepo.getChatsSync(p, sessionId.toLong())
            if (result == null || result.code != 0) break
            val listSize = result.list.size
            if (listSize == 0) break
            var isBreak = false
            for (po in result.list) {
                if (po.createTime?.time == preNewTime.time) {
                    isBreak = true
                    break
                }
                // The other party is the receiver when the local user sent the chat, otherwise the
                // sender. With local user 5, a record from 5 to 9 gives 9, and one from 9 to 5
                // gives 9 as well.
                val otherId = if (po.fromId == localUserId) po.toId else po.fromId
                withContext(Dispatchers.Main) {
                    this@ChatManager.chatIdListener?.invoke(otherId)
                }
                updateChat(po)
            }
            if (isBreak) {
                break
            }
            // An extra change signal is sent only after the first page has been fully processed.
            if (p == 1) {
                chatFlow.emit(1)
            }
            p++
        }
    }

    //返回的localId是保存到数据库里的id
    suspend fun createChat(valueChat: Chat): Long {
        // Same local insert as send, but it neither refreshes the session preview nor sends. It
        // returns the row id from insertChat.
        return withDefaultContext {
            chatFlow.emit(1)
            val sendChat = valueChat.copy(
                sessionKey = sessionKeyOfChat(
                    valueChat,
                    localUserId
                )
            ).apply { createTime = valueChat.createTime }
            val chat = chatDao.insertChat(sendChat)
            chat
        }
    }

    /**
     * Each session's sync runs in its own IO coroutine, while its preview is recomputed right
     * away, before that sync has finished.
     */
    suspend fun updateNewChats(scope: CoroutineScope) {
        val sessionIds = getSessionIds()
        for (id in sessionIds) {
            scope.launch(Dispatchers.IO) { notifyChats(this, id) }
            changeSessionLastMsg(id.toString())
        }
    }

    /**
     * Returns only send_msg rows of the session, converted without users attached.
     */
    suspend fun getSendChats(sessionId: String): List<Chat> {
        val chatEntities =
            chatDao.getChats(sessionId, MsgType.send_msg)
        val chats: MutableList<Chat> = mutableListOf()
        for (entity in chatEntities) {
            chats.add(toChat(entity))
        }
        return chats
    }

    /**
     * Pending sessions take priority. Only when there are none does it collect local sessions with
     * zero stored chats, using one count query per session.
     */
    private suspend fun getSessionIds(): List<Long> {
        val sessionIds: List<Long> = sessionDao.getPendingSessionIds(localUserId.toString())
        if (sessionIds.isNotEmpty()) {
            return sessionIds
        }

        // 否则取本地没有聊天记录的会话
        val list: MutableList<Long> = mutableListOf()
        val sessionIdsInLocal = sessionDao.getSessionIds(localUserId.toString())
        for (id: Long in sessionIdsInLocal) {
            val count: Int = chatDao.countChats(id.toString())
            if (count == 0) {
                list.add(id)
            }
        }
        return list
    }

    /**
     * When the session has no chats, the stored latest message becomes null.
     */
    suspend fun changeSessionLastMsg(sessionId: String) {
        val lastMsg = getLastMsg(sessionId)
        sessionDao.updateLatestMessage(sessionId, lastMsg)
    }

    //更新已有的聊天记录
    suspend fun updateChatStatus(chat: Chat, status: Int) {
        // Status convention used here: 0 sending, -1 failed, 1 delivered.
        chatDao.updateStatus(chat, status)
    }

    /**
     * A failed text "hi" becomes "[sendfail]" followed by its description. Status 1 adds no
     * prefix.
     */
    suspend fun getLastMsg(sessionId: String): String? {
        val chat = chatDao.getLastChat(sessionId)?.let {
            toChat(it)
        }
        if (chat == null) {
            return null
        } else {
            return (if (chat.status == 0) "[sending]" else if (chat.status == -1) "[sendfail]" else "") + chat.content.getDesc(
                context
            )
        }
    }

    suspend fun updateChatStatus(id: Long, status: Int) {
        chatDao.updateStatusById(id, status)
    }

    suspend fun deleteSession(sessionId: String) {
        withDefaultContext { sessionDao.deleteSession(sessionId) }
    }

    /**
     * Looks for an existing local session first. Otherwise it creates one remotely, returns null
     * on a non-zero code, and saves the new session through updateSession on the main dispatcher
     * before returning its id.
     */
    suspend fun getSessionId(myId: Long, otherId: Long): String? {
        return withDefaultContext {
            val newSessionId = sessionDao.getSessionId(myId.toString(), otherId.toString())
            if (newSessionId != null) {
                return@withDefaultContext newSessionId
            }
            val result = imRepo.createSession(otherId, SessionType.user.name)
            if (result.code != 0) {
                return@withDefaultContext null
            }
            withContext(Dispatchers.Main) {
                result.data?.let { updateSession(it) }
            }
            result.data?.id
        }
    }

    /**
     * Users found in the DB are returned directly. Otherwise IMConfig.userProvider must be set, or
     * this throws a RuntimeException; the loaded user is saved so the next call hits the DB.
     */
    suspend fun getUser(userId: Long): ImUser {
        val userInDb = getUserWithDao(userId)
        if (userInDb != null) {
            return userInDb
        }
        val provider: UserProvider = IMConfig.userProvider
            ?: throw RuntimeException("请使用ImConfig设置UseProvider")
        val user: ImUser = provider.loadUser(userId.toString())
        chatDao.saveUser(user)
        return user
    }

    suspend fun getUserWithDao(userId: Long): ImUser? {
        return withDefaultContext {
            var user: ImUser? = null
            val userEntity = chatDao.getUser(userId.toString())
            if (userEntity != null) {
                user = toImUser(userEntity)
            }
            user
        }
    }

    /**
     * The content class comes from the provider's class, and its type string must be non-empty or
     * this throws. The converter is stored by type only when present; the provider is always
     * stored by class.
     */
    fun registerProvider(provider: MessageProvider<out MessageContent>) {
        // 获取类对象的KClass类型
        val kClass: KClass<out MessageContent>? = provider::class.getMessageClass()
        val type: String? = kClass?.getType()
        if (type == null || type.isEmpty()) {
            throw RuntimeException("需要给" + kClass + "加上ProviderTag注解")
        }
        // 注解的名称放在converters中
        val converter = provider.converter
        if (converter != null) {
            converters[type] = converter
        }
        // 以类对象为key放在providers中
        providers[kClass!!] = provider as MessageProvider<MessageContent>
    }

    fun toMessageContent(action: ContentAction): MessageContent? {
        // Returns null when no converter is registered for the action's type.
        return converters[action.type]?.convert(action)
    }

    fun registerMessageType(kClass: KClass<out MessageContent>) {
        val type: String? = kClass.getType()
        if (type == null || type.isEmpty()) {
            throw RuntimeException("需要给" + kClass + "加上MessageTag注解")
        }
        messageTypes[type] = (kClass)
    }

    /**
     * time_msg always yields EmptyMessage and desc_msg treats the raw content as text. Any other
     * message type is chosen by its type string. Image content is parsed from JSON with Gson, and
     * a parse failure or an unrecognised type yields the localized unknown-message text.
     */
    fun createMessageContent(msgType: MsgType, type: String, content: String): MessageContent {
        return when (msgType) {
            MsgType.time_msg -> {
                EmptyMessage
            }

            MsgType.desc_msg -> {
                TextMessage(content)
            }

            else -> {
                if (type == TextMessage::class.getType()) {
                    TextMessage(content)
                } else if (type == ImageMessage::class.getType()) {
                    try {
                        defaultGson().fromJson(content, ImageMessage::class.java)
                    } catch (e: Exception) {
                        //解析不成功会使用这个
                        TextMessage(unKnowMsg())
                    }
                } else {
                    TextMessage(unKnowMsg())
                }
            }
        }
    }

    fun getProvider(messageType: KClass<out MessageContent>): MessageProvider<MessageContent> {
        // Throws when no provider was registered for this content class.
        return providers[messageType] ?: throw RuntimeException(
            "请创建以$messageType"
                    + "为type的MessageProvider"
        )
    }

    /**
     * Users are left null. A null chatId becomes 0 and a null sessionId becomes "". The model id
     * is the entity's row id as a string.
     */
    fun toChat(chat: ChatEntity): Chat {
        val content: MessageContent = createMessageContent(
            chat.msgType, chat.type, chat.content
        )
        return Chat(
            content, chat.msgType.name,
            chat.status, chat.type, chat.chatId?.toLong() ?: 0L,
            chat.seq, chat.isRead, fromUser = null, toUser = null,
            sessionId = chat.sessionId ?: "", sessionKey = chat.sessionKey
        ).apply {
            id = (chat.id.toString())
        }
    }

    /**
     * Sender, receiver and quoted chat are converted only when present. id and createTime are set
     * again after copy.
     */
    fun toChatFromHistory(chatHistory: ChatHistory): Chat {
        val chat: Chat = toChat(chatHistory.chat)
        val toUser = if (chatHistory.toUser == null) null else chatHistory.toUser?.let {
            toImUser(
                it
            )
        }
        val fromUser =
            if (chatHistory.fromUser == null) null else chatHistory.fromUser?.let {
                toImUser(
                    it
                )
            }
        val quoteChat =
            if (chatHistory.quoteChat == null) null else chatHistory.quoteChat?.let {
                toChat(
                    it
                )
            }
        return chat.copy(fromUser = fromUser, toUser = toUser, quoteChat = quoteChat)
            .apply {
                id = (chatHistory.chat.id.toString())
                createTime = chatHistory.chat.createTime
            }
    }

    fun toChatFromPo(po: ChatPO): Chat {
        // receive_msg when the record is addressed to the local user, otherwise send_msg.
        val msgType = if (po.toId == localUserId) MsgType.receive_msg else MsgType.send_msg
        val content: MessageContent = createMessageContent(
            msgType, po.type ?: "", po.content ?: ""
        )
        // Status is always 1. Missing from or to users are replaced by an ImUser holding only the
        // id, and null type or content becomes "".
        return Chat(
            content, msgType.name,
            1, po.type, po.id,
            po.seq, po.isRead, po.from ?: ImUser().apply { id = po.fromId }, po.to ?: ImUser().apply { id = po.toId },
            sessionId = po.sessionId.toString(),
            sessionKey = sessionKeyOfChat2(po.fromId, po.toId, localUserId)
        ).apply { createTime = po.createTime; updateTime = po.updateTime }
    }

    /**
     * A non-null message overrides the entity's latestMessage. A null targetId becomes 0, and a
     * null targetType becomes SessionType.user.
     */
    fun toSession(sessionEntity: SessionEntity, user: ImUser?, message: String?): Session {
        val session = Session()
        session.id = sessionEntity.sessionId
        session.setUser(user)
        session.ownerId = sessionEntity.userId.toLong()
        session.targetId = sessionEntity.targetId?.toLong() ?: 0L
        session.targetType =
            sessionEntity.targetType ?: SessionType.user
        session.latestMessage = message ?: sessionEntity.latestMessage
        session.latestTime = sessionEntity.latestTime
        session.unreadCount = sessionEntity.unreadCount
        session.createTime = sessionEntity.createTime
        session.updateTime = sessionEntity.updateTime
        return session
    }

    fun toImUser(userEntity: UserEntity): ImUser {
        val user = ImUser()
        user.id = userEntity.userId
        // A null nickname is stored as "".
        user.setNickname(userEntity.nickname ?: "")
        user.setAvatar(userEntity.avatar)
        user.targetPath = userEntity.targetPath
        user.targetId = userEntity.targetId?.toLong() ?: 0L
        user.targetType = userEntity.targetType
        return user
    }

    fun setChatIdListener(chatIdListener: (Long) -> Unit) {
        this.chatIdListener = chatIdListener
    }

    companion object {

        /**
         * A missing fromUser or toUser contributes null.
         */
        fun sessionKeyOfChat(chat: Chat, localUserId: Long): String {
            return sessionKeyOfChat2(
                if (chat.fromUser == null) null else chat.fromUser?.getId(),
                if (chat.toUser == null) null else chat.toUser?.getId(),
                localUserId
            )
        }

        fun sessionKeyOfSession(session: Session, localUserId: Long): String {
            return sessionKeyOfChat2(session.ownerId, session.targetId, localUserId)
        }

        /**
         * Both directions of a conversation map to one key: with local user 5, from 5 to 9 and
         * from 9 to 5 both give "5_9". When both ids are null, the result is "5_null".
         */
        fun sessionKeyOfChat2(fromId: Long?, toId: Long?, localUserId: Long): String {
            val userId = if (fromId == localUserId) toId else fromId
            return "${localUserId}_${userId}"
        }
    }
}
