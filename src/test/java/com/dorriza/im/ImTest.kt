/*
 * One end-to-end Robolectric test of the IM module against a MockWebServer and the Room DAOs from
 * ImModule. It syncs sessions into the session table, then sends a text chat through ChatManager.
 * It checks the stored chat, the updated session and the posted form. Next it deletes the session
 * and waits until it leaves the table. Last, it reads and changes push subscriptions through
 * PushRepo. The dispatcher logs each request as "METHOD path body", so the steps are checked by
 * their last logged request.
 */
package com.dorriza.im

import android.app.Application
import android.os.Looper
import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import com.dorriza.base.TestApp
import com.dorriza.base.ktx.saveUserId
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.onMainLoop
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.im.api.repo.ChatRepo
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.api.repo.PushRepo
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.di.ImModule
import com.dorriza.im.model.Chat
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.chat.MsgType
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.im.ui.fragment.session.SessionModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ImTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun sessionsSyncThenSentTextIsStoredAndPosted() {
        val requests = mutableListOf<String>()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                // A GET has an empty body, so its entry ends with a space.
                requests += request.method + " " + path + " " + request.body.readUtf8()
                return when {
                    // The session fixture has owner 7, target 9, session id 5 and 2 unread
                    // messages; later steps rely on these values.
                    path.startsWith("/im/session/v1/page") -> MockResponse().setBody("""{"code":0,"page":1,"total":1,"list":[{"id":5,"ownerId":7,"targetId":9,"targetType":"user","target":{"id":9,"nickname":"Bob"},"latestMessage":"hi","latestTime":"2024-01-02T10:00:00.000+0000","unreadCount":2}]}""")
                    request.method == "DELETE" && path == "/im/session/v1/5" -> MockResponse().setBody("""{"code":0}""")
                    path.startsWith("/im/push/v1/listSubscribes") -> MockResponse().setBody("""{"code":0,"data":[{"serviceTargetType":"like","name":"Likes","groupName":"Content","subscribed":1},{"serviceTargetType":"comment","name":"Comments","groupName":"Content","subscribed":0}]}""")
                    path.startsWith("/im/push/v1/subscribe") -> MockResponse().setBody("""{"code":0}""")
                    path.startsWith("/im/chat/v1/send") -> MockResponse().setBody("""{"code":0,"data":{"id":101,"content":"hello","type":"text","fromId":7,"toId":9,"sessionId":5,"createTime":"2024-01-02T10:05:00.000+0000"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        // The sync stores sessions for this user id, and getSessionIds is queried with the same
        // "7".
        app.saveUserId("7")
        val manager = ChatManager(app, ChatRepo(app), IMRepo(app), ImModule.getChatDao(app), ImModule.getSessionDao(app), UploadManager(app))
        val model = SessionModel(app, IMRepo(app), manager)
        // syncAllSessionList launches in GlobalScope and does not wait, so the delay gives it time
        // to finish before the looper is idled.
        onMainLoop { model.syncAllSessionList(GlobalScope) ; delay(1500) }
        shadowOf(Looper.getMainLooper()).idle()
        // The sync fetches no chat page: the server takes that as reading the chat.
        assertEquals(listOf("GET /im/session/v1/page?page=1&pageSize=20 "), requests)
        val sessions = onMainLoop { ImModule.getSessionDao(app).getSessionIds("7") }
        assertEquals(listOf("5"), sessions.map { it.toString() })
        val me = ImUser().apply { id = 7; nickname = "me" }
        val bob = ImUser().apply { id = 9 }
        // A text chat from user 7 to user 9 in session "5", with createTime set so the stored row
        // can be ordered.
        onMainLoop { manager.send(Chat(TextMessage("hello"), MsgType.send_msg.name, 0, "text", 0, null, 1, me, bob, "5", null).apply { createTime = Date() }) }
        // Loads the first 20 rows of the chat history straight from the PagingSource, without a
        // Pager.
        val page2 = onMainLoop { ImModule.getChatDao(app).getChatHistories("5").load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        val sent = (page2 as PagingSource.LoadResult.Page).data.first()
        // After the send, the stored row carries the server's id 101.
        assertEquals("hello" to 101L, sent.chat.content to sent.chat.chatId)
        // Status 1 is the value the stored chat is expected to hold after the server accepts it.
        assertEquals(1, sent.chat.status)
        val session = onMainLoop { ImModule.getSessionDao(app).getSession("5") }!!
        // The latest message becomes the sent text while the unread count of 2 from the sync
        // stays.
        assertEquals("hello" to 2, session.latestMessage to session.unreadCount)
        assertEquals("POST /im/chat/v1/send content=hello&sessionId=5&type=text", requests.last())

        // The delete runs in the background, so the test polls the DAO every 10 ms for up to 5
        // seconds until the row is gone.
        model.deleteByID("5")
        val end = System.currentTimeMillis() + 5000
        while (onMainLoop { ImModule.getSessionDao(app).getSession("5") } != null && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals("DELETE /im/session/v1/5 ", requests.last())
        assertEquals(null, onMainLoop { ImModule.getSessionDao(app).getSession("5") })

        val push = PushRepo(app)
        val subscribes = onMainLoop { push.listSubscribes().first() }.data!!
        // Both items arrive with the same group name, yet only the first is expected to keep it;
        // the second comes back null.
        assertEquals(listOf("Content", null), subscribes.map { it.groupName })
        // The 1/0 subscribed flags are read as booleans.
        assertEquals(listOf(true, false), subscribes.map { it.subscribed })
        assertEquals(0, onMainLoop { push.subscribe("comment").first() }.code)
        assertTrue(requests.last().startsWith("POST /im/push/v1/subscribe"))
        server.shutdown()
    }
}
