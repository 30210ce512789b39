/*
 * Robolectric tests that drive the main screen through the Screen helpers (login, route, tap,
 * find, texts, waitFor) and check both what is shown and what the local server's store holds. Most
 * tests change the store, log in or open a route, and then assert on visible texts or stored
 * records. Some tests call SDKs directly: the Bugly Beta upgrade flow, the Umeng push message
 * handler and the shadowed notification manager. Outside intents such as pickers and downloads are
 * read from outside and answered with answer().
 */
package com.dorriza.pcba

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.dorriza.app.ui.upgradle.UpgradleDialog
import com.dorriza.bugly.JbBugly
import com.dorriza.pcba.ui.activity.ContentActivity
import com.google.android.material.tabs.TabLayout
import com.dorriza.pcba.ui.activity.UpgradeActivity
import com.dorriza.pcba.ui.activity.main.MainActivity
import com.dorriza.umengpush.pushChannelId
import com.google.gson.JsonPrimitive
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The main screen, its drawer, hosted pages, profile, upgrade and push (jobs A8-A12). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class MainJobsTest : Screen() {

    /** Opens the main screen's drawer; its slide runs on drawn frames, as on a display. */
    private fun openDrawer() {
        (top as MainActivity).openDrawer()
        waitFor()
        // The drawn frame between the two waits is what moves the slide, so the drawer's cells are
        // on screen before they are tapped.
        draw()
        waitFor()
    }

    /**
     * The bottom and home tabs show after login, the third bottom tab (index 2) holds the session
     * list, and two drawer cells open the points and wallet pages with their amounts.
     */
    @Test
    fun mainTabsAndDrawerCells() {
        login()
        assertTrue(texts().containsAll(listOf("首页", "动态", "消息", "推荐")))
        tap("动态")
        assertTrue(texts().containsAll(listOf("广场", "设计专栏")))
        // (the session page's own "消息" title lies beside the pager's page: the tab is tapped by its place)
        (find("#bottomNav") as TabLayout).getTabAt(2)!!.view.performClick()
        waitFor()
        // A position of 2 shows that the tab was hit, not the session page's own title.
        assertEquals(2, (top as MainActivity).currentPosition)
        assertTrue(texts().containsAll(listOf("板子打样回来了吗？", "社区小助手")))
        openDrawer()
        tap("我的积分")
        assertTrue(texts().containsAll(listOf("积分明细", "注册奖励", "+10")))
        back()
        openDrawer()
        tap("我的钱包")
        assertTrue(texts().containsAll(listOf("我的钱包", "150.50", "+30.50", "+120.00")))
    }

    /** A8: leaving the home tab and coming back rebuilds its pages, the short-video stream among them. */
    @Test
    fun homeTabComesBackAfterOtherTabs() {
        login()
        val nav = find("#bottomNav") as TabLayout
        // Leaving and returning twice checks that the home pages rebuild on the second round as
        // well as the first.
        repeat(2) {
            nav.getTabAt(2)!!.view.performClick()
            waitFor()
            nav.getTabAt(0)!!.view.performClick()
            waitFor()
        }
        assertTrue(texts().containsAll(listOf("推荐", "四层板叠层怎么选")))
    }

    /**
     * A /project/page route whose detailPath names a fragment page opens ContentActivity hosting
     * that page.
     */
    @Test
    fun contentActivityHostsAFragmentRoute() {
        login()
        route("/project/page?detailPath=/app/faq-page")
        assertTrue(top is ContentActivity)
        assertTrue(texts().containsAll(listOf("常见问题", "如何修改密码？", "为什么我的内容别人看不到？")))
    }

    @Test
    fun editProfileSetsProfessionsAndUploadsAvatar() {
        login()
        route("/user/user-edit-page")
        assertTrue(texts().containsAll(listOf("昵称", "小林", "简介", "做设计，也拍短片")))
        tap("职业")
        assertTrue(texts().containsAll(listOf("选择职业", "设计师", "工程师", "教师", "学生", "自由职业")))
        tap("工程师")
        tap("教师")
        tap("#select_list_confirm")
        assertTrue(texts().contains("工程师/教师"))
        // This is the stored record of the shown user 小林, which is read again after each edit.
        val me = server.store.users.first { it.phone == "13800000001" }
        // Choosing 工程师 and then 教师 stores them in choice order, joined by "/": "工程师/教师".
        assertEquals("工程师/教师", me.info.get("tags").asString)
        // every row keeps its value after another row's edit
        tap("昵称")
        type("#edit_dialog_input", "小林同学")
        tap("#edit_dialog_send")
        assertTrue(texts().toString(), texts().containsAll(listOf("小林同学", "工程师/教师", "做设计，也拍短片")))
        tap("头像")
        // An 8x8 PNG written to the cache directory is the picture returned to the avatar picker.
        val png = File(app.cacheDir, "me.png").apply { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        // The avatar tap starts exactly one outside intent, the picker, so single() finds it.
        answer(outside.single(), Intent().setData(Uri.fromFile(png)))
        // The upload and the profile update finish later, so this polls until the avatar names the
        // newest file; the asserts that follow check the result.
        waitUntil { me.info.get("avatar").asString.contains(server.store.files.last().name) }
        assertEquals("user", server.store.files.last().module)
        // For example, an upload with id 9 and name a.png gives an avatar ending in
        // /file/v1/files/9/a.png.
        assertTrue(me.info.get("avatar").asString.endsWith("/file/v1/files/${server.store.files.last().id}/${server.store.files.last().name}"))
    }

    @Test
    fun blockedUsersListAndRemove() {
        login()
        // The blocks are added before the route opens, so the list loads both.
        server.store.blocks += backend.Block(4, 2, server.store.now())
        server.store.blocks += backend.Block(4, 3, server.store.now())
        route("/user/block-user-page")
        assertTrue(texts().containsAll(listOf("黑名单", "阿杰", "Mia")))
        tap("移出")
        // Two blocks become one after a single removal.
        assertEquals(1, server.store.blocks.size)
        assertEquals(1, texts().count { it == "移出" })
    }

    @Test
    fun buglyUpgradeShowsAndDownloads() {
        login()
        Beta.publishUpgrade(UpgradeInfo().apply {
            newFeature = "修复若干问题"
            // The download comes from the test server, whose address is read from the pcba.baseUrl
            // system property.
            apkUrl = System.getProperty("pcba.baseUrl") + "file/v1/files/9005/reflow.mp4"
            versionCode = 2022110915
            versionName = "1.2.0"
        })
        JbBugly.checkUpgrade()
        waitFor()
        assertTrue(top is UpgradeActivity)
        assertTrue(texts().containsAll(listOf("修复若干问题", "前往更新")))
        tap("前往更新")
        // The result is not checked here; the next line asserts the install label.
        waitUntil { texts().contains("立即安装") }
        assertTrue(texts().contains("立即安装"))
        assertTrue(Beta.getStrategyTask().saveFile.length() > 0)
        // Publishing null clears the upgrade so it does not carry into later tests in the same
        // process.
        Beta.publishUpgrade(null)
    }

    @Test
    fun appUpgradeDialogOffersTheNewVersion() {
        // The setting must already exist in the store (!! throws otherwise). Items are matched by
        // subKey, and any other items stay as they are.
        server.store.setting("app_upgrade")!!.getAsJsonArray("items").map { it.asJsonObject }.forEach {
            when (it.get("subKey").asString) {
                "versionCode" -> it.add("value", JsonPrimitive("2022110915"))
                "versionName" -> it.add("value", JsonPrimitive("1.2.0"))
                "content" -> it.add("value", JsonPrimitive("更快的首页"))
                "url" -> it.add("value", JsonPrimitive("https://dl.example/pcba-1.2.0.apk"))
            }
        }
        // The store is changed before login, so the upgrade check during startup sees the new
        // version.
        login()
        assertTrue(top is UpgradleDialog)
        assertTrue(texts().containsAll(listOf("发现新版本 1.2.0", "更快的首页", "以后再说")))
        tap("立即更新")
        // The update button sends exactly one outside intent, whose data is the configured url.
        assertEquals("https://dl.example/pcba-1.2.0.apk", outside.single().dataString)
        assertTrue(top is MainActivity)
    }

    @Test
    fun pushMessagesBroadcastOrNotifyAndOpenMain() {
        login()
        val handler = PushAgent.getInstance(app).messageHandler
        // The session id comes from targetPath: "/im/chat-page?sessionId=77" yields the extra
        // "77".
        handler.handleMessage(app, UMessage(JSONObject("""{"display_type":"custom","body":{"custom":"chat"},"extra":{"targetType":"chat","targetPath":"/im/chat-page?sessionId=77"}}""")))
        waitFor()
        assertEquals("77", shadowOf(app).broadcastIntents.last { it.action == "EVENT_CHAT_RECEIVER" }.getStringExtra("sessionId"))
        handler.handleMessage(app, UMessage(JSONObject("""{"body":{"title":"新评论","text":"阿杰 评论了你","after_open":"go_custom"},"extra":{"targetType":"route","targetPath":"/content/image-text-page?id=21"}}""")))
        waitFor()
        assertEquals("notifyPush", shadowOf(app).broadcastIntents.last().action)
        // single() requires exactly one notification, so the chat message must not have posted
        // one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(pushChannelId(), notification.channelId)
        assertEquals("新评论", notification.extras.getString("android.title"))
        // Sending the content intent acts as a tap on the notification and opens the route's page.
        notification.contentIntent.send()
        // (the home list shows the same post's text under the page until it opens)
        waitUntil { top is ContentActivity && texts().contains("这周画的两块板子 #设计周") }
        assertTrue(top is ContentActivity)
        assertTrue(texts().contains("这周画的两块板子 #设计周"))
    }
}
