/*
 * Robolectric tests of the app module. They cover how AppConfig makes tab pages and opens
 * categories, and how web payment returns its result and reads return URLs. They also check that
 * the JS bridge calls annotated methods, that feedback is validated before upload, and that
 * address search builds its request against a local MockWebServer.
 */
package com.dorriza.app

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.dorriza.app.model.Category
import com.dorriza.app.model.TabMode
import com.dorriza.app.ui.fragment.feedback.FeedbackModel
import com.dorriza.app.ui.web.bridge.BridgeManager
import com.dorriza.app.ui.web.bridge.JbBridgeCallBack
import com.dorriza.app.ui.web.bridge.JbBridgeModule
import com.dorriza.app.ui.web.bridge.JbWebMethod
import com.dorriza.app.ui.web.pay.AliPay
import com.dorriza.app.ui.web.pay.WeChatPay
import com.dorriza.app.ui.web.pay.WebPayHandler
import com.dorriza.base.TestApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.onMainLoop
import com.dorriza.base.ui.fragments.EmptyFragment
import com.dorriza.jbmap.api.JbMapRepo
import com.dorriza.jbmap.ui.SearchAddressModel
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

class TabPage : Fragment()

/**
 * A bridge module whose greet only records name repeated times, so the test can see which
 * arguments arrived.
 */
class Greeter : JbBridgeModule() {
    override val moduleName = "greeter"
    var said: String? = null

    @JbWebMethod
    fun greet(name: String, times: Int, callBack: JbBridgeCallBack) {
        said = name.repeat(times)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    @Test
    fun tabsAreMadeByClassAndReportedToTheListener() {
        val selected = mutableListOf<String?>()
        AppConfig.setTabSelectedListener { selected.add(it.type) }
        @Suppress("UNCHECKED_CAST")
        AppConfig.tabFragmentProvider = { TabPage::class as kotlin.reflect.KClass<Fragment> }
        val mode = TabMode().apply { type = "recommend"; location = "home" }
        val page = AppConfig.createTabFragment(mode)
        assertTrue(page is TabPage)
        // The TabMode object itself is stored in the arguments under "tabMode", and the tab
        // listener receives its type.
        assertEquals(mode, page.arguments!!.getSerializable("tabMode"))
        assertEquals(listOf<String?>("recommend"), selected)
        assertTrue(AppConfig.createTabFragment(null) is EmptyFragment)

        val opened = mutableListOf<String?>()
        AppConfig.setLaunchListener { _, _, category -> opened.add(category.targetPath); true }
        // This owner's getLifecycle throws. The test therefore passes only if openCategory hands
        // the category to the launch listener, which returns true, without touching the lifecycle.
        AppConfig.openCategory(object : LifecycleOwner { override fun getLifecycle() = throw UnsupportedOperationException() },
            androidx.fragment.app.FragmentActivity().supportFragmentManager, Category().apply { targetPath = "/content/topic-page?id=1" })
        assertEquals(listOf<String?>("/content/topic-page?id=1"), opened)
    }

    @Test
    fun webPayAnswersThroughItsResultAndReturnUrls() {
        // pay returns LiveData of a Bundle carrying isSuccess. A value arrives only when
        // onPayResult is invoked, here with false.
        val result = WebPayHandler.pay("<form>pay</form>")
        val seen = mutableListOf<Boolean>()
        result.observeForever { seen.add(it.getBoolean("isSuccess")) }
        WebPayHandler.onPayResult!!.invoke(false)
        assertEquals(listOf(false), seen)

        val ali = AliPay(app)
        assertTrue(ali.canHandle("alipays://platformapi/startApp"))
        // The return_url parameter is URL-decoded from the gateway query; the same parameter on
        // another host gives null.
        assertEquals("https://shop.example/done", ali.getReturnUrl("https://openapi.alipay.com/gateway.do?return_url=https%3A%2F%2Fshop.example%2Fdone"))
        assertNull(ali.getReturnUrl("https://shop.example/?return_url=x"))
        val wx = WeChatPay(app)
        // For WeChat Pay the redirect_url parameter is decoded. The next URL, with no prepay_id
        // and a bare x, gives null.
        assertEquals("https://shop.example/wx", wx.getReturnUrl("https://wx.tenpay.com/pay?prepay_id=9&redirect_url=https%3A%2F%2Fshop.example%2Fwx"))
        assertNull(wx.getReturnUrl("https://wx.tenpay.com/pay?redirect_url=x"))
        assertFalse(wx.canHandle("alipays://x"))
    }

    @Test
    fun bridgeCallsTheAnnotatedMethodWithItsArguments() {
        val greeter = Greeter()
        BridgeManager.modules.add(greeter)
        // The module and the method are found by name; Greeter was added to BridgeManager.modules
        // first. The callback argument is not in the JSON, while name and times are.
        BridgeManager.callModuleMethod("greeter", "greet", JSONObject().put("name", "ab").put("times", 3))
        assertEquals("ababab", greeter.said)
    }

    @Test
    fun feedbackRefusesEmptyTextAndUploadsThePictures() {
        val model = FeedbackModel(app)
        var uploaded: List<Uri>? = null
        // With empty content, submit does not call the lambda and toasts the app_feedback_content
        // string instead. Idling the main looper lets posted work run before the checks.
        model.submit { uploaded = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(uploaded)
        assertEquals(app.getString(R.string.app_feedback_content), ShadowToast.getTextOfLatestToast())
        val pictures = listOf(Uri.parse("file:///a.png"), Uri.parse("file:///b.png"))
        model.images.addAll(0, pictures)
        model.content.set("the app is slow")
        // This time the lambda runs at once with the two pictures, and content is copied into
        // form. appVersion 1.2.0 comes from TestApp's AppModel.
        model.submit { uploaded = it }
        assertEquals(pictures, uploaded)
        assertEquals("the app is slow", model.form.content)
        assertEquals("1.2.0", model.form.appVersion)
    }

    @Test
    fun addressSearchAsksForPlacesAroundTheLocation() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":0,"page":1,"total":1,"list":[{"name":"Cafe","city":"Hangzhou"}]}"""))
        server.start()
        // Points the base URL at the mock server before SearchAddressModel and JbMapRepo are
        // built.
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        val model = SearchAddressModel(app, JbMapRepo(app))
        // location is a (lat, lng) pair. The request path puts lat first, then page 1, a page size
        // of 20 and the keyword.
        model.location = 30.25 to 120.16
        model.keyword.set("cafe")
        val page = onMainLoop { model.loadAddresses(1).first() }
        assertEquals("Cafe", page.list.single().name)
        assertEquals("/map/v1/address/page?lat=30.25&lng=120.16&page=1&pageSize=20&keyword=cafe", server.takeRequest().path)
        server.shutdown()
    }
}
