package com.dorriza.pcba

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home, dynamic page, banner/module cells and search (jobs B1-B3). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class HomeJobsTest : Screen() {


    private fun location(target: String) = IntArray(2).also { find(target).getLocationOnScreen(it) }

    /** B1: the home tabs come from the menu API and are cached; the pages start below the tab bar. */
    @Test
    fun homeTabsFromApiAreCachedAndPagesStartBelowTheBar() {
        login()
        assertTrue(texts().containsAll(listOf("关注", "推荐", "短视频", "课程", "四层板叠层怎么选")))
        val bar = find("#topLayout")
        assertTrue(location("设计")[1] >= location("#topLayout")[1] + bar.height)
        // the server renames a tab: the home opened again still shows the cached tabs
        server.store.menus.first { it.get("id").asLong == 402L }.addProperty("name", "热门")
        route("/app/home")
        assertTrue(texts().contains("推荐"))
        assertTrue(!texts().contains("热门"))
    }

    /** B1: the short-video page lies behind the tab bar, whose selected label turns white over it. */
    @Test
    fun shortVideoPageLiesBehindTheTabBar() {
        login()
        tap("短视频")
        assertTrue(waitUntil { (find("短视频") as TextView).currentTextColor == Color.WHITE })
        assertTrue(location("#ui_pager")[1] <= location("#topLayout")[1])
    }

    /** B1: "more" popup: scan picks a picture and reads its code (none here); publish opens the publish page. */
    @Test
    fun morePopupScansAPictureAndOpensPublish() {
        login()
        tap("#more")
        assertTrue(texts().containsAll(listOf("发布", "扫一扫")))
        tap("发布")
        assertTrue(waitUntil { top.intent.getStringExtra("detailPath") == "/content/publish-post-page" })
        back()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tap("#more")
        tap("扫一扫")
        val picker = outside.last()
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val file = File.createTempFile("plain", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        answer(picker, Intent().setData(Uri.fromFile(file)))
        assertEquals("图片中没有识别到二维码", ShadowToast.getTextOfLatestToast())
    }

    /** B1: the dynamic page shows its column tabs from the API and a search bar that opens search. */
    @Test
    fun dynamicPageShowsColumnTabsAndSearch() {
        login()
        tap("动态")
        assertTrue(texts().containsAll(listOf("搜索", "关注", "广场", "设计专栏")))
        tap("搜索")
        assertTrue(texts().contains("热门搜索"))
    }

    /** B2: the course tab's top cell shows the banner and module cells of the tab's config key ("column") from the API; they open their routes. */
    @Test
    fun bannerAndModuleCellsShowOnTheCourseTab() {
        login()
        tap("课程")
        assertTrue(waitUntil { texts().containsAll(listOf("设计周", "话题", "精品")) })
        assertTrue(texts().indexOf("设计周") < texts().indexOf("精品"))
        // the banner and the module open the app's topic page and topic list
        tap("设计周")
        assertTrue(waitUntil { texts().containsAll(listOf("#设计周", "一周的设计作品")) })
        back()
        tap("话题")
        assertTrue(waitUntil { texts().containsAll(listOf("#设计周", "#焊接练习", "#学习打卡")) })
    }

    /** B3: a keyword (typed or a hot word) opens the result tabs (contents, users, topics, each matching it) and goes into the history; a blank one doesn't. */
    @Test
    fun searchShowsResultTabsAndKeepsHistory() {
        login()
        tap("#searchBut")
        assertTrue(texts().containsAll(listOf("PCB 设计", "焊接")))
        (find("#searchEdit") as EditText).apply { setText("  ") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor()
        assertTrue(texts().contains("热门搜索"))
        tap("焊接")
        assertTrue(texts().containsAll(listOf("[焊接]", "内容", "用户", "话题")))
        tap("话题")
        assertTrue(waitUntil { texts().contains("#焊接练习") })
        assertTrue(!texts().contains("#设计周"))
        // the content tab lists the contents matching the keyword (title or text)
        (find("#searchEdit") as EditText).apply { setText("万用表") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap("内容")
        assertTrue(waitUntil { texts().contains("万用表入门") })
        assertTrue(!texts().contains("四层板叠层怎么选"))
        (find("#searchEdit") as EditText).apply { setText("Mia") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap("用户")
        assertTrue(waitUntil { texts().contains("Mia") && !texts().contains("四层板叠层怎么选") })
        assertTrue(!texts().contains("阿杰") && !texts().contains("TA的关注"))
        back()
        assertTrue(texts().containsAll(listOf("搜索历史", "焊接")))
    }
}
