package com.dorriza.pcba

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.SeekBar
import com.dorriza.app.ui.web.pay.WebPayHandler
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Settings, privacy settings, FAQ and feedback, web page, text size, country code, address search (jobs B4-B9). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class SettingJobsTest : Screen() {


    /** B4 (and B6's FAQ): each setting row opens its page: privacy, help (FAQ from the API), protocol, service chat, account cancellation. */
    @Test
    fun settingRowsOpenTheirPages() {
        login()
        route("/app/setting-page")
        assertTrue(texts().containsAll(listOf("系统设置", "隐私设置", "帮助中心", "用户协议", "隐私政策", "注销账号", "联系客服")))
        tap("隐私设置")
        assertTrue(texts().containsAll(listOf("我的点赞", "我的收藏", "黑名单")))
        back()
        tap("帮助中心")
        assertTrue(texts().containsAll(listOf("常见问题", "账号", "如何修改密码？", "内容", "为什么我的内容别人看不到？")))
        back()
        tap("联系客服")
        assertEquals("/message/chat-page", top.intent.getStringExtra("detailPath"))
        assertTrue(waitUntil { texts().contains("官方客服") })
        back()
        tap("注销账号")
        tap("提交注销")
        assertTrue(texts().contains("意见反馈"))
    }

    /** B4: system settings list a setting's items (name and value) from the settings API; an unknown key is answered with its error. */
    @Test
    fun systemSettingsListTheItemsOfAKey() {
        login()
        route("/app/sys-setting-page?key=app_upgrade")
        assertTrue(waitUntil { texts().containsAll(listOf("版本更新", "版本号", "更新说明", "强制更新", "false")) })
        back()
        route("/app/sys-setting-page?key=nothing")
        assertEquals("没有设置 nothing", ShadowToast.getTextOfLatestToast())
    }

    /** B4: the about/version page shows the version; checking finds no upgrade until one is published, then opens the upgrade dialog. */
    @Test
    fun aboutPageShowsVersionAndChecksForUpgrade() {
        login()
        route("/app/app-setting-page")
        assertTrue(texts().any { it.startsWith("当前版本 ") && it.length > 5 })
        tap("检查更新")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" })
        server.store.setting("app_upgrade")!!.getAsJsonArray("items").map { it.asJsonObject }.forEach {
            when (it.get("subKey").asString) {
                "versionCode" -> it.addProperty("value", "2099010100")
                "versionName" -> it.addProperty("value", "9.9.9")
                "url" -> it.addProperty("value", "http://127.0.0.1/pcba.apk")
            }
        }
        tap("检查更新")
        assertTrue(waitUntil { top.javaClass.simpleName == "UpgradleDialog" })
    }

    /** B5: likes and collects are set private through PUT privacy settings; the rows show it. */
    @Test
    fun privacySettingsPutLikesAndCollects() {
        login()
        route("/app/private-setting-page")
        tap("我的点赞")
        assertTrue(texts().contains("谁可以看我的点赞和收藏"))
        tap("不公开")
        val me = server.store.users.first { it.phone == "13800000001" }
        assertEquals(0, me.isOpenLike)
        assertEquals(1, me.isOpenCollect)
        tap("我的收藏")
        tap("不公开")
        assertEquals(0, me.isOpenCollect)
        assertEquals(listOf("我的点赞", "不公开", "我的收藏", "不公开"), texts().filter { it in setOf("我的点赞", "我的收藏", "公开", "不公开") })
        tap("我的点赞")
        tap("公开")
        assertEquals(1, me.isOpenLike)
    }

    /** B6: feedback refuses an empty text; with text and two pictures it uploads them and posts the feedback. */
    @Test
    fun feedbackUploadsPicturesAndPosts() {
        login()
        route("/app/feedback-page")
        tap("提交")
        assertEquals("请填写您的意见或建议", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.feedbacks.isEmpty())
        type("请填写您的意见或建议", "夜间模式太暗")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tap("+")
        val picker = outside.last()
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uris = (1..2).map { Uri.parse("content://pictures/pic$it.png") }
        uris.forEach { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { png.inputStream() } }
        val clip = android.content.ClipData.newRawUri("", uris[0]).apply { addItem(android.content.ClipData.Item(uris[1])) }
        answer(picker, Intent().apply { clipData = clip })
        tap("提交")
        assertTrue(waitUntil { server.store.feedbacks.isNotEmpty() })
        val feedback = server.store.feedbacks.single()
        assertEquals("夜间模式太暗", feedback.content)
        assertEquals(2, feedback.images.size)
        assertEquals(2, server.store.files.count { it.module == "app" })
    }

    private fun webView() = generateSequence(listOf(top.window.decorView)) { views ->
        views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<WebView>().first()

    /** B7: a page by key from the settings API, a URL, and pay mode answering unpaid when left. */
    @Test
    fun webPageByKeyUrlAndPayMode() {
        login()
        route("/app/webpage-page?key=user_privacy_protocol")
        assertTrue(texts().contains("隐私政策"))
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("不会出售你的个人信息"))
        back()
        route("/app/webpage-page?key=no_such_page")
        assertEquals("没有页面 no_such_page", ShadowToast.getTextOfLatestToast())
        back()
        var paid: Boolean? = null
        WebPayHandler.startWebPay("https://pay.example.com/order?id=7") { paid = it }
        assertTrue(waitUntil { top.intent.getStringExtra("detailPath") == "/app/webpage-page" })
        assertEquals("https://pay.example.com/order?id=7", shadowOf(webView()).lastLoadedUrl)
        back()
        assertEquals(false, paid)
    }

    /** B8: the text size slider saves the scale at its stops; the country list picks a code. */
    @Test
    fun textSizeIsSavedAndCountryCodeIsPicked() {
        login()
        route("/app/text-size-page")
        val bar = find("#app_seek_bar") as SeekBar
        assertEquals(33, bar.progress)
        bar.progress = 66
        assertEquals(1.2f, MMKV.mmkvWithID("textscale_mmkv").getFloat("text_scale_key", 0f))
        back()
        route("/app/text-size-page")
        assertEquals(66, (find("#app_seek_bar") as SeekBar).progress)
        back()
        route("/app/country-code-page")
        assertTrue(texts().containsAll(listOf("选择国家和地区", "A", "澳大利亚", "+61", "B", "巴西")))
        val page = top
        val list = find("#listView") as android.widget.ExpandableListView
        val row = find("巴西")
        list.performItemClick(row, list.getPositionForView(row), 0)
        waitFor()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("+55", shadowOf(page).resultIntent.getStringExtra("countryCode"))
    }

    /** B9: address search locates, lists nearby places nearest first, filters by keyword (not an empty one) and picks one. */
    @Test
    fun addressSearchListsNearbyPlacesAndPicks() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.2240; longitude = 121.4450 })
        route("/project/search-address-page")
        assertTrue(waitUntil { texts().contains("人民广场") })
        val names = texts()
        assertTrue(names.indexOf("静安寺") in 0 until names.indexOf("人民广场"))
        val edit = find("请输入搜索关键词") as EditText
        edit.setText("")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        edit.setText("广场")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor()
        assertTrue(texts().contains("人民广场"))
        assertTrue(!texts().contains("静安寺"))
        val page = top
        tap("人民广场")
        assertTrue(shadowOf(page).resultIntent.getStringExtra("address")!!.contains("人民广场"))
    }
}
