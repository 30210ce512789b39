package com.dorriza.pcba

import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorriza.pcba.content.ui.fragment.detail.LongVideoFragment
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** Content lists, categories and topics, detail pages, like/collect/follow, comments, report, content messages (jobs C1-C6, C9). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ContentJobsTest : Screen() {

    /** Draws frames as the display would, so scrolling pages (a tab's ViewPager) move on. */
    private fun frames() = repeat(20) {
        draw()
        waitFor(50)
    }

    private fun shows(vararg text: String) = assertTrue(texts().toString(), texts().containsAll(text.toList()))

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> fragment(): T =
        all((top as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<T>().first()

    /** C1: following nobody, the follow tab offers recommended users; following one lists that user's contents. A column shows its name and only its contents. */
    @Test
    fun followTabRecommendsUsersThenListsTheFollowed() {
        server.store.follows.removeAll { it.from == 3L }
        login("13800000003")
        route("/content/content-column-widget?type=follow")
        waitFor(1500)
        shows("还没有关注任何人，看看这些推荐的用户", "小林", "阿杰")
        assertFalse(texts().toString(), texts().contains("四层板叠层怎么选"))
        // the most followed first: 小林 (user 4)
        tap("#content_follow")
        waitFor(2500)
        assertTrue(server.store.follows.any { it.from == 3L && it.to == 4L })
        shows("万用表入门", "三十秒看完回流焊")
        assertFalse(texts().toString(), texts().contains("我的学习路线") || texts().contains("还没有关注任何人，看看这些推荐的用户"))

        route("/content/content-column-widget?type=column&columnId=413&name=设计专栏")
        waitFor(1500)
        shows("设计专栏", "四层板叠层怎么选", "从原理图到打样", "这周画的两块板子 #设计周")
        assertFalse(texts().toString(), texts().contains("万用表入门"))
    }

    /** C2: category tabs filter the list; a topic page shows the topic and its contents; topic choice lists topics by category. */
    @Test
    fun categoryTabsAndTopicPages() {
        login()
        route("/content/content-column-widget?haveCategory=1")
        waitFor(1500)
        shows("设计", "硬件", "生活", "四层板叠层怎么选")
        tap("硬件")
        frames()
        waitFor(1500)
        shows("万用表入门")
        assertFalse(texts().toString(), texts().contains("四层板叠层怎么选"))
        back()
        route("/content/topic-page?id=12")
        waitFor(1500)
        shows("#焊接练习", "2 条内容", "从贴片到通孔")
        back()
        route("/content/topic-select-page")
        waitFor(1500)
        shows("选择话题", "#设计周", "#学习打卡")
        // the chosen category (全部 at first) carries the mark, the others none
        val marked = { name: String -> (find(name).background as GradientDrawable).color!!.defaultColor != 0 }
        assertTrue(marked("全部") && !marked("技术"))
    }

    /** C3: a long video keeps its position when opened again; the short-video stream; one short video likes on a double tap. */
    @Test
    fun longVideoKeepsPositionAndShortVideoLikesOnDoubleTap() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        login()
        route("/content/long-video-page?id=25")
        waitFor(1500)
        shows("从原理图到打样")
        fragment<LongVideoFragment>().jePlayer.player.seekTo(7000)
        back()
        route("/content/long-video-page?id=25")
        waitFor(1500)
        assertEquals(7000L, fragment<LongVideoFragment>().jePlayer.player.currentPosition)
        back()
        // the closed pages' rotation listeners are gone
        assertEquals(0, sensors.listeners.size)

        // the stream opens on the newest short video; one with an id opens that one
        route("/content/short-video-page")
        waitFor(1500)
        shows("宿舍里的小工作台")
        back()
        route("/content/short-video-page?id=23")
        waitFor(1500)
        shows("三十秒看完回流焊")
        val control = find("#controlView")
        val container = find("#container") as ViewGroup
        val hearts = container.childCount
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (dt, action) -> control.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 100f, 300f, 0)) }
        assertEquals(hearts + 1, container.childCount)
        waitFor(1500)
        assertTrue(server.store.marks.any { it.userId == 4L && it.targetId == 23L && it.action == "like" })
    }

    /** C4: on a detail page, like, collect and follow the author; each is stored and shown. */
    @Test
    fun likeCollectAndFollowOnADetailPage() {
        login()
        route("/content/article-page?id=27")
        waitFor(1500)
        shows("我的学习路线", "回关")
        assertTrue(find("#content_like").width > 0 && find("#content_collect").width > 0)
        tap("#content_like")
        tap("#content_collect")
        tap("回关")
        waitFor(1500)
        val marks = server.store.marks.filter { it.userId == 4L && it.targetId == 27L }.map { it.action }
        assertTrue(marks.containsAll(listOf("like", "collect")))
        assertTrue(server.store.follows.any { it.from == 4L && it.to == 3L })
        shows("互相关注")
    }

    /** C4: the share sheet opened by a route lists the targets; with no share app installed, a target answers an error. */
    @Test
    fun shareSheetByRoute() {
        login()
        route("/project/action_dialog?type=1")
        shows("微信", "朋友圈", "QQ")
        tap("QQ")
        assertEquals("nothing to share", ShadowToast.getTextOfLatestToast())
    }

    /** C5: write a comment (an empty one is not sent), reply to one; a comment's page shows its replies and likes it. */
    @Test
    fun commentReplyAndLike() {
        login()
        route("/content/article-page?id=28")
        waitFor(1500)
        tap("说点什么…")
        val before = server.store.comments.size
        tap("#edit_dialog_send")
        assertEquals(before, server.store.comments.size)
        type("#edit_dialog_input", "四层够用了")
        tap("#edit_dialog_send")
        waitFor(1500)
        val mine = server.store.comments.last()
        assertEquals("四层够用了" to 28L, mine.text to mine.contentId)
        shows("四层够用了")
        tap("收藏了")
        type("#edit_dialog_input", "同感")
        tap("#edit_dialog_send")
        waitFor(1500)
        val reply = server.store.comments.last()
        assertEquals(Triple("同感", 44L, 4L), Triple(reply.text, reply.parentId, reply.replyUserId))
        back()
        route("/content/comment-page?id=41")
        waitFor(1500)
        shows("配色好看", "回复 阿杰：谢谢！")
        tap("#content_like")
        assertTrue(server.store.marks.any { it.userId == 4L && it.target == "comment" && it.targetId == 41L })
    }

    /** C6: report from the more sheet: reasons come from the API (type 8 hidden), text, submit. */
    @Test
    fun reportWithReasonsFromTheApi() {
        server.store.reportTypes += com.google.gson.JsonObject().apply { addProperty("id", 8); addProperty("name", "其他原因") }
        login()
        route("/content/user-page")
        waitFor(1500)
        tap("#pcba_content_action_more")
        tap("举报")
        waitFor(1000)
        shows("垃圾广告", "冒充他人")
        assertFalse(texts().toString(), texts().contains("其他原因"))
        assertFalse(texts().toString(), texts().contains("抄袭侵权"))
        tap("垃圾广告")
        type("#edit_dialog_input", "头像是广告")
        tap("#edit_dialog_send")
        waitFor(1000)
        val report = server.store.reports.single()
        assertEquals(listOf(31L, 4L), listOf(report.typeId, report.targetId))
        assertEquals("user" to "头像是广告", report.targetType to report.content)
    }

    /** C9: @ me, comments and likes/collects messages, each computed from the stored data. */
    @Test
    fun contentMessages() {
        login()
        route("/content/content-at-list-page")
        shows("阿杰", "第一次拖焊成功 @小林 看看")
        back()
        route("/content/content-comment-list-page")
        shows("阿杰", "配色好看")
        assertFalse(texts().toString(), texts().contains("谢谢！"))
        back()
        route("/content/content-action-list-page")
        shows("收藏了你的内容", "赞了你的内容")
    }
}
