/*
 * Drives the account screens under Robolectric on a fixed 360x640dp screen with native graphics.
 * Each test taps, types and routes through the Screen base class's helpers, then checks the
 * foreground activity, the visible texts, the latest toast and the records kept in server.store.
 * Three private helpers go further than those helpers: views flattens a view tree, tapLink clicks
 * a span found by its label, and webPage reads what a shadowed WebView last loaded. Tests that
 * call login() begin signed in; the others begin at the consent step and tap through it first.
 */
package com.dorriza.pcba

import android.app.NotificationManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.dorriza.base.ktx.isPrivateAgreed
import com.dorriza.base.ktx.navigateByType
import com.dorriza.pcba.ui.activity.ContentActivity
import com.dorriza.pcba.ui.activity.SplashActivity
import com.dorriza.pcba.ui.activity.main.MainActivity
import com.dorriza.pcba.user.ui.login.main.LoginActivity
import com.dorriza.pcba.user.ui.setPwd.ForgetActivity
import com.dorriza.umengpush.pushChannelId
import com.dorriza.user.model.Redirect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Privacy consent, login home, account / token login, set password and the QR page (jobs A2-A7). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AccountJobsTest : Screen() {

    /**
     * Returns v followed by all its descendants, depth first in child order; a view that is not a
     * ViewGroup yields only itself. For example, a layout holding a TextView and a FrameLayout
     * with one ImageView gives [layout, TextView, FrameLayout, ImageView].
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the link [label] inside a shown text, as a finger on that span would. */
    private fun tapLink(label: String) {
        // The window list is reversed before searching, so if two windows both show a text with
        // the label, the view from the later window wins. first throws NoSuchElementException when
        // no shown Spanned text contains the label.
        val view = windows().reversed().flatMap { views(it) }.filterIsInstance<TextView>()
            .first { it.isShown && it.text is Spanned && it.text.contains(label) }
        val text = view.text as Spanned
        // Clicks the first ClickableSpan whose covered characters contain the label by calling
        // onClick directly on the TextView, without dispatching any touch events. It throws if no
        // span covers the label.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).contains(label) }.onClick(view)
        waitFor()
    }

    /**
     * Searches only the top activity's decor view and uses only its first WebView. Data passed to
     * loadDataWithBaseURL takes priority over the last loaded URL. The result is null when there
     * is no WebView or neither was set, which is why callers poll with waitUntil { webPage() !=
     * null }.
     */
    private fun webPage(): String? = views(top.window.decorView).filterIsInstance<WebView>().firstOrNull()
        ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data ?: shadowOf(it).lastLoadedUrl }

    /**
     * Returns null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun appStartMakesThePushChannelAndRewritesPaths() {
        // The push channel is checked before any login, so it must be created when the app starts.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(pushChannelId()))
        login()
        // Each routed path is expected to open a specific app screen: ContentActivity for this one
        // and ForgetActivity for /uni/set-pwd-page.
        route("/im/session-page")
        assertTrue(top is ContentActivity)
        assertTrue(waitUntil { texts().contains("板子打样回来了吗？") })
        back()
        route("/uni/set-pwd-page")
        assertTrue(top is ForgetActivity)
    }

    @Test
    fun privacyLinksOpenTheirPagesAndDeclineCloses() {
        tapLink("《隐私政策》")
        waitUntil { webPage() != null }
        assertTrue(top is ContentActivity)
        assertTrue(texts().contains("《隐私政策》"))
        assertTrue(webPage().orEmpty().contains("不会出售你的个人信息"))
        // (back() would go to the splash's dialog, which the screen lists over the page.)
        top.onBackPressed()
        waitFor()
        tapLink("《用户协议》")
        waitUntil { webPage() != null }
        assertTrue(webPage().orEmpty().contains("不发布违法与侵权内容"))
        top.onBackPressed()
        waitFor()
        // The splash activity is saved before tapping decline, because top may point to another
        // activity afterwards.
        val splash = top
        tap("不同意")
        assertTrue(splash.isFinishing)
        assertFalse(isPrivateAgreed())
    }

    @Test
    fun wechatLoginAsksForProtocolConsentFirst() {
        tap("同意")
        assertTrue(top is LoginActivity)
        // The login screen receives a Redirect to /project/main, to be used after sign-in.
        assertEquals("/project/main", top.intent.getParcelableExtra<Redirect>("login_redirect")!!.path)
        // One-tap sign-in is never available: the login home stays with its own buttons.
        assertTrue(texts().containsAll(listOf("微信登录", "手机号登录")))
        tap("微信登录")
        assertTrue(texts().contains("同意并登录"))
        // Agreeing closes the consent prompt and ticks the protocol box, which is checked by the
        // drawable's resource id. The test stays on LoginActivity.
        tap("同意并登录")
        assertFalse(texts().contains("同意并登录"))
        val choose = find("#user_protocol_choose") as ImageView
        assertEquals(R.drawable.ic_selected, shadowOf(choose.drawable).createdFromResId)
        assertTrue(top is LoginActivity)
    }

    @Test
    fun accountLoginRefusesAWrongPasswordThenLogsInByCode() {
        tap("同意")
        tap("手机号登录")
        // the phone field starts empty: no number is filled in for the user
        assertEquals("", (find("#user_phone") as TextView).text.toString())
        type("#user_phone", "13800000002")
        type("#user_password", "654321")
        tap("#user_protocol_choose")
        tap("登录")
        // With consent ticked, "654321" is rejected for this user with a toast rather than a
        // crash.
        assertEquals("密码错误", toast())
        tap("验证码登录")
        assertTrue(texts().containsAll(listOf("密码登录", "获取验证码", "[hint: 请输入验证码]")))
        tap("获取验证码")
        // single() also asserts that exactly one SMS code was stored.
        assertEquals("1234", server.store.smsCodes.values.single())
        type("请输入验证码", "1234")
        tap("登录")
        assertTrue(top is MainActivity)
        // The newest token issued must belong to the user who logged in by code.
        assertEquals(server.store.users.first { it.phone == "13800000002" }.id, server.store.tokens.values.last())
    }

    @Test
    fun helpSetsANewPasswordForTheEnteredPhone() {
        tap("同意")
        tap("手机号登录")
        type("#user_phone", "13800000003")
        tap("遇到问题？")
        tap("忘记密码")
        assertTrue(top is ForgetActivity)
        // The phone number typed on the login screen carries over to ForgetActivity.
        assertTrue(texts().contains("[13800000003]"))
        tap("下一步")
        type("#forget_code", "1111")
        tap("下一步")
        assertEquals("验证码错误", toast())
        type("#forget_code", "1234")
        tap("下一步")
        type("#forget_password", "newpass1")
        type("#forget_password_confirm", "newpass2")
        tap("确定")
        // Both a wrong code and mismatched passwords are refused with toasts before the final
        // submit.
        assertEquals("两次输入的密码不一致", toast())
        type("#forget_password_confirm", "newpass1")
        tap("确定")
        assertTrue(top is ContentActivity)
        // The saved password takes effect: the same phone then logs in with it.
        assertEquals("newpass1", server.store.users.first { it.phone == "13800000003" }.password)
        type("#user_phone", "13800000003")
        type("#user_password", "newpass1")
        tap("#user_protocol_choose")
        tap("登录")
        assertTrue(top is MainActivity)
    }

    @Test
    fun tokenLoginOffersThePreviousUser() {
        login()
        (top as MainActivity).openDrawer()
        waitFor()
        draw()
        waitFor()
        tap("退出登录")
        // Logged out: the login home opens the token page for the previous user.
        waitUntil { texts().contains("一键登录") }
        assertTrue(texts().containsAll(listOf("小林", "一键登录")))
        // Logging out clears every token, yet the one-tap page still offers the previous user.
        assertTrue(server.store.tokens.isEmpty())
        tap("切换其他账号")
        assertTrue(top is LoginActivity)
        assertTrue(texts().contains("手机号登录"))
        launch(Intent(app, SplashActivity::class.java))
        waitUntil { texts().contains("一键登录") }
        tap("#user_protocol_choose")
        tap("一键登录")
        assertTrue(top is MainActivity)
        // single() proves one-tap login issued exactly one token, and that it belongs to the
        // previous user.
        assertEquals(server.store.users.first { it.phone == "13800000001" }.id, server.store.tokens.values.single())
    }

    @Test
    fun scannedLoginCodeOpensTheQrPageAndConfirms() {
        login()
        // What the scanner does with a decoded text: App's content resolver gives the page.
        val (url, type, appId) = com.dorriza.base.Config.resolveContent("action=login&ticket=web-0001")!!
        (top as MainActivity).navigateByType(url, type, appId)
        waitUntil { texts().contains("确认在网页版登录？") }
        assertTrue(texts().contains("确认在网页版登录？"))
        tap("#user_qr_confirm")
        assertTrue(top is MainActivity)
        assertEquals(server.store.users.first { it.phone == "13800000001" }.id, server.store.qrCodes.single().confirmedBy)
    }
}
