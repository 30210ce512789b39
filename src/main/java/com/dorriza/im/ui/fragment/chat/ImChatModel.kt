/*
 * View model behind the chat screen. open resolves the local user, the session id and the other
 * party, then sets sessionIdFlow, which starts the paged chats flow; it also clears the unread
 * state and starts a sync. send may first add a time row, then sends the chat through ChatManager
 * or, for a local image, stores it and hands the file to UploadManager. Failures become toasts,
 * and CancellationException is rethrown so coroutine cancellation keeps working.
 */
package com.dorriza.im.ui.fragment.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorriza.base.ktx.getLocalUserId
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.IMConfig
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.chat.ImUploadEvent
import com.dorriza.im.chat.updateNewChats
import com.dorriza.im.ktx.getType
import com.dorriza.im.model.Chat
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.chat.MsgType
import com.dorriza.im.model.chat.message.EmptyMessage
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import com.dorriza.im.ui.widget.inputpanel.InputAction
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

/**
 * 聊天页：先显示本地的聊天记录，再取此后的新消息；发送文字与图片（图片先上传），失败的可重发
 */
@HiltViewModel
class ImChatModel @Inject constructor(
    app: Application,
    private val chatManager: ChatManager,
    private val uploadManager: UploadManager
) : UIViewModel(app) {

    /**
     * The current session. It is set by open and read by send, markFailed and loadNewChats; null
     * means no session is open yet.
     */
    private val sessionIdFlow = MutableStateFlow<String?>(null)

    /** 会话 id，取得后才有聊天记录 */
    val sessionId = MutableLiveData<String?>()

    /** 对方 */
    val target = MutableLiveData<ImUser?>()

    /**
     * Filled in by open and passed, together with targetUser, into every Chat built here.
     */
    private var me: ImUser? = null

    private var targetUser: ImUser? = null

    /** 会话的聊天记录，新的在前 */
    val chats: Flow<PagingData<Chat>> =
        sessionIdFlow.filterNotNull().flatMapLatest { chatManager.getChatHistories(it) }.cachedIn(viewModelScope)

    fun getChatManager() = chatManager

    /** 打开与 [targetId] 的会话 [sessionId]（没有时取得或创建） */
    fun open(sessionId: String?, targetId: Long) {
        // Once a session is set, later calls, for example after the view is recreated, return
        // here.
        if (sessionIdFlow.value != null) return
        viewModelScope.launch {
            try {
                val myId = getApplication<Application>().getLocalUserId()
                // Falls back to a bare user carrying only the id when the dao has no entry for it.
                me = chatManager.getUserWithDao(myId) ?: ImUser().apply { id = myId }
                // An empty sessionId counts as missing and is looked up from the two user ids. A
                // null result ends open with a toast and no session.
                val id = sessionId?.takeIf { it.isNotEmpty() } ?: chatManager.getSessionId(myId, targetId)
                if (id == null) {
                    dispatchToast("session not found")
                    return@launch
                }
                // A targetId of 0 means unknown. For example, open("42", 0) takes the other party
                // from session 42, and a non-numeric result gives 0.
                val otherId = if (targetId != 0L) targetId else chatManager.getTargetIdWithSession(id).toLongOrNull() ?: 0L
                targetUser = chatManager.getUser(otherId)
                target.value = targetUser
                // The target and the LiveData id are published before the flow is set, so they are
                // in place when paging starts.
                this@ImChatModel.sessionId.value = id
                sessionIdFlow.value = id
                // Opening the chat reads it.
                chatManager.getSessionDao().updateUnreadCount(id, 0)
                chatManager.getChatDao().markAsRead(id, 1)
                // id.toLong() throws for a non-numeric session id, and the catch below turns that
                // into a toast.
                chatManager.notifyChats(syncScope, id.toLong())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dispatchToast(e.message ?: "unKnow error")
            }
        }
    }

    /** 取新消息的协程：失败时提示，不结束页面的其他工作 */
    private val syncScope by lazy {
        // A child of viewModelScope's Job, so it is cancelled with the view model. As a
        // SupervisorJob, one failed sync cancels neither it nor the other syncs. The handler
        // reports any uncaught failure as a toast launched on viewModelScope.
        CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]) +
            CoroutineExceptionHandler { _, e -> viewModelScope.launch { dispatchToast(e.message ?: "unKnow error") } })
    }

    /** 输入区的一次输入 */
    fun sendInput(action: InputAction?) {
        // From an array only the MessageContent items are kept, so [TextMessage, "x"] gives one
        // message. A single MessageContent is used as it is, and anything else goes to
        // ChatManager, where null means nothing to send. Input that is not a ContentAction sends
        // nothing.
        val contents: List<MessageContent> = when (action) {
            is ContentAction -> when (val value = action.value) {
                is Array<*> -> value.filterIsInstance<MessageContent>()
                is MessageContent -> listOf(value)
                else -> listOfNotNull(chatManager.toMessageContent(action))
            }
            else -> emptyList()
        }
        // Each content gets its own send call and its own coroutine.
        contents.forEach { send(it) }
    }

    /** 发送一条消息：本地图片先上传，上传完成后发出 */
    fun send(content: MessageContent) {
        // Does nothing before open has set a session.
        val id = sessionIdFlow.value ?: return
        viewModelScope.launch {
            try {
                // Runs first, so any time row is stored before this chat. It is stamped one
                // millisecond before its own check time and so sorts ahead of the message.
                addTimeIfNeeded(id)
                val chat = Chat(
                    content, MsgType.send_msg.name, 0, content::class.getType(), 0L, null, 1,
                    me, targetUser, id, null
                ).apply { createTime = Date() }
                if (content is ImageMessage && !content.url.startsWith("http://") && !content.url.startsWith("https://")) {
                    // Stored locally before the upload so the row shows at once. The local id then
                    // travels with the upload.
                    val localId = chatManager.createChat(chat)
                    chatManager.changeSessionLastMsg(id)
                    upload(localId, content)
                } else {
                    chatManager.send(chat)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dispatchToast(e.message ?: "unKnow error")
            }
        }
    }

    private fun upload(localId: Long, image: ImageMessage) {
        val taskId = uploadManager.upload(
            image.url, module = "im", eventKey = ImUploadEvent.KEY,
            extras = JSONObject(mapOf(image.url to localId))
        )
        // An empty task id is treated as a failed start, and the chat is marked failed at once.
        if (taskId.isEmpty()) {
            markFailed(localId)
            return
        }
        // The after-upload event sends the chat; a failed upload marks it failed.
        uploadManager.getResult(taskId) { result -> if (result.isFailure) markFailed(localId) }
    }

    private fun markFailed(localId: Long) {
        viewModelScope.launch {
            // -1 is the status MsgChatViewHolder shows as failed, where a tap retries. The session
            // summary is refreshed after the change.
            chatManager.updateChatStatus(localId, -1)
            sessionIdFlow.value?.let { chatManager.changeSessionLastMsg(it) }
        }
    }

    /** 距上一条消息超过 IMConfig.timeWindow 时先加一行时间 */
    private suspend fun addTimeIfNeeded(sessionId: String) {
        // With no earlier chat, last is 0 and the gap is the full current time. For example, with
        // a timeWindow of 300000, a last chat 400000 ms ago adds a row and one 200000 ms ago does
        // not.
        val last = chatManager.getChatDao().getLastChat(sessionId)?.createTime?.time ?: 0L
        val now = System.currentTimeMillis()
        if (now - last < IMConfig.timeWindow) return
        // Time rows are only stored locally through createChat and never go through
        // ChatManager.send.
        chatManager.createChat(
            Chat(EmptyMessage, MsgType.time_msg.name, 1, EmptyMessage::class.getType(), 0L, null, 1, me, targetUser, sessionId, null)
                .apply { createTime = Date(now - 1) }
        )
    }

    /** 取本会话最新一条之后的新消息 */
    fun loadNewChats() {
        val id = sessionIdFlow.value ?: return
        // Runs in syncScope, so a failure, including toLong on a non-numeric id, becomes a toast
        // and later calls still work.
        syncScope.launch { updateNewChats(chatManager, id.toLong()) }
    }

    /** 重发失败的消息 */
    fun retry(chat: Chat) {
        viewModelScope.launch {
            try {
                chatManager.retry(chat)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dispatchToast(e.message ?: "unKnow error")
            }
        }
    }
}
