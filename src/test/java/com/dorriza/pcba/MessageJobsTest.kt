package com.dorriza.pcba

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import backend.Block
import backend.Chat
import backend.Notice
import backend.ServerNotice
import backend.obj
import backend.sessionOf
import backend.unread
import com.dorriza.im.db.ImDatabase
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Messages: session list, chat, service notices and notice list, push settings (jobs D1-D4). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class MessageJobsTest : Screen() {

    /** The chat database is one per process: each test starts without the sessions and chats of the one before. */
    @Before
    @After
    fun freshChatDatabase() {
        val field = ImDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as ImDatabase?)?.close()
        field.set(null, null)
    }

    /** A chat push for [sessionId] (the receiver's session), as Umeng hands it to the app. */
    private fun pushChat(sessionId: Long) {
        val message = JSONObject().put("display_type", "custom")
            .put("extra", JSONObject().put("targetType", "chat").put("targetPath", "/im/chat-page?sessionId=$sessionId"))
        PushAgent.getInstance(app).messageHandler.handleMessage(app, UMessage(message))
        waitFor(2000)
    }

    private fun see() = texts().also { println("TEXTS $it") }

    private fun sessionOf(owner: Long, target: Long) = server.store.sessions.first { it.ownerId == owner && it.targetId == target }

    /** D1: sessions with unread counts and the notifications-off banner; delete asks, then hides it on the server. */
    @Test
    fun sessionListShowsUnreadAndBannerAndDeletes() {
        login()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        route("/message/session-page")
        waitFor(2000)
        val texts = see()
        assertTrue(texts.containsAll(listOf("通知已关闭，打开后才能及时收到消息", "阿杰", "板子打样回来了吗？", "社区小助手", "欢迎加入")))
        assertEquals("1", texts[texts.indexOf("板子打样回来了吗？") + 2])
        tap("删除")
        assertTrue(see().contains("删除与“阿杰”的会话？"))
        tap("删除")
        waitFor(1000)
        assertTrue(sessionOf(4, 2).hiddenAt != null)
        assertFalse(see().contains("阿杰"))
        assertTrue(see().contains("社区小助手"))
    }

    /** D1: a chat push while the list shows syncs it from the server: the new session appears. */
    @Test
    fun sessionListRefreshesOnChatPush() {
        login()
        route("/message/session-page")
        waitFor(2000)
        assertFalse(see().contains("Mia"))
        val s = server.store
        s.chats += Chat(s.nextId(), 3, 4, "text", "周末一起焊板子？", s.now())
        s.sessionOf(4, 3, "user")
        pushChat(0)
        assertTrue(see().containsAll(listOf("Mia", "周末一起焊板子？")))
    }

    /** D1: rows fill the width; unread counts stay through the list's syncs and go when the chat is opened. */
    @Test
    fun sessionUnreadStaysUntilChatOpened() {
        val me = server.store.users.first { it.phone == "13800000001" }.id
        login()
        route("/message/session-page")
        waitFor(2000)
        assertEquals(find("#recycler").width, find("#im_session").width)
        pushChat(0)
        val texts = see()
        assertEquals("1", texts[texts.indexOf("板子打样回来了吗？") + 2])
        assertEquals(1, server.store.unread(sessionOf(me, 2)))
        tap("阿杰")
        waitFor(2000)
        back()
        waitFor(2000)
        assertEquals(0, server.store.unread(sessionOf(me, 2)))
        assertFalse(see().let { it.getOrNull(it.indexOf("板子打样回来了吗？") + 2) == "1" })
    }

    /** D2: chat with a new user: an empty input sends nothing, a text goes to the server and shows with its time; the other side has it. */
    @Test
    fun chatSendsTextThatTheOtherUserGets() {
        login()
        route("/message/chat-page?targetId=3")
        waitFor(2000)
        assertTrue(see().contains("Mia"))
        tap("发送")
        assertTrue(server.store.chats.none { it.fromId == 4L })
        type("#im_content", "你好，Mia")
        tap("发送")
        waitFor(1000)
        val chat = server.store.chats.single { it.fromId == 4L }
        assertEquals(listOf(3L, "text", "你好，Mia"), listOf(chat.toId, chat.type, chat.content))
        val texts = see()
        assertTrue(texts.contains("你好，Mia"))
        // Mia's side: a session with one unread message from 小林
        assertEquals(1, server.store.sessions.count { it.ownerId == 3L && it.targetId == 4L && it.targetType == "user" })
        assertEquals(1, server.store.unread(sessionOf(3, 4)))
    }

    /** D2: a chat opened by session before its user is stored locally is titled with the user's name (the user API). */
    @Test
    fun chatBySessionIsTitledWithUserName() {
        val me = server.store.users.first { it.phone == "13800000001" }.id
        login()
        route("/message/chat-page?sessionId=${sessionOf(me, 2).id}&targetId=2")
        waitFor(2000)
        assertTrue(see().containsAll(listOf("阿杰", "板子打样回来了吗？")))
    }

    /** D2: a picture is picked, uploaded and sent as an image message with the uploaded address. */
    @Test
    fun chatSendsPictureAfterUpload() {
        login()
        route("/message/session-page")
        waitFor(2000)
        tap("阿杰")
        waitFor(3000)
        tap("#picture")
        val picker = outside.single()
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val file = File.createTempFile("board", ".png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        answer(picker, Intent().setData(Uri.fromFile(file)))
        waitFor(3000)
        val chat = server.store.chats.single { it.fromId == 4L }
        assertEquals(listOf(2L, "image"), listOf(chat.toId, chat.type))
        val uploaded = server.store.files.single { it.module == "im" }
        assertTrue(chat.content, JSONObject(chat.content).getString("url").contains("/file/v1/files/${uploaded.id}/"))
    }

    /** D2: a refused send shows as failed; tapping it retries; a pushed message arrives in the open chat. */
    @Test
    fun chatRetriesFailedSendAndGetsNewMessages() {
        login()
        val s = server.store
        s.blocks += Block(2, 4, s.now())
        route("/message/chat-page?sessionId=${sessionOf(4, 2).id}&targetId=2")
        waitFor(2000)
        assertTrue(see().contains("板子打样回来了吗？"))
        type("#im_content", "寄出了")
        tap("发送")
        waitFor(1000)
        assertTrue(find("#chat_fail").isShown)
        assertTrue(s.chats.none { it.fromId == 4L })
        s.blocks.clear()
        tap("#chat_fail")
        waitFor(1000)
        assertEquals("寄出了", s.chats.single { it.fromId == 4L }.content)
        assertTrue(windows().none { runCatching { find("#chat_fail") }.isSuccess })
        s.chats += Chat(s.nextId(), 2, 4, "text", "收到，谢谢", s.now())
        pushChat(sessionOf(4, 2).id)
        assertTrue(see().contains("收到，谢谢"))
    }

    /** D3: a service account's notices (from its session) and the system notice list. */
    @Test
    fun serviceNoticesAndNoticeList() {
        login()
        val s = server.store
        s.serverNotices += ServerNotice(s.nextId(), 91, 4, obj("title" to "课程上新", "content" to "焊接实操课已上线。"), s.now())
        s.notices += Notice(s.nextId(), 4, obj("name" to "系统通知", "title" to "实名认证通过", "describe" to "你的实名认证已通过。"), s.now())
        route("/message/session-page")
        waitFor(2000)
        tap("社区小助手")
        waitFor(3000)
        assertTrue(see().containsAll(listOf("社区小助手", "课程上新", "焊接实操课已上线。", "欢迎加入", "发布第一条内容，认识更多同好。")))
        back()
        tap("通知")
        waitFor(1000)
        assertTrue(see().containsAll(listOf("‹", "通知", "系统通知", "实名认证通过", "你的实名认证已通过。", "社区规范更新", "请阅读新的用户协议。")))
    }

    /** D4: push settings list the subscriptions; a switch unsubscribes on the server and stays off. */
    @Test
    fun pushSettingsSubscribeAndUnsubscribe() {
        login()
        route("/message/push-setting-page")
        waitFor(1000)
        assertTrue(see().containsAll(listOf("私信", "赞与评论", "推荐", "活动推荐")))
        tap("#im_push_switch")
        assertEquals(false, server.store.subscriptions[4L]?.get("chat"))
        back()
        route("/message/push-setting-page")
        waitFor(1000)
        assertFalse((find("#im_push_switch") as android.widget.Switch).isChecked)
    }
}
