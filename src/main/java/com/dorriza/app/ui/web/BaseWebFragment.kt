/*
 * Shows a web page from a URL, inline HTML, or content fetched by key through BaseWebModel, and
 * lets page script reach native modules through the JbBridge object. Link navigations go through
 * overrideUrl, which hands pay links to the first matching PayStrategy and keeps non-http schemes
 * out of the WebView. In pay mode, checkPayReturn remembers the gateway's return address and
 * reports success through WebPayHandler.onPayResult when a load reaches it. onDestroy reports
 * failure otherwise, and payFinished keeps it to one report.
 */
package com.dorriza.app.ui.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.dorriza.app.AppConfig
import com.dorriza.app.R
import com.dorriza.app.databinding.AppLayoutBaseWebBinding
import com.dorriza.app.ui.web.bridge.BridgeManager
import com.dorriza.app.ui.web.pay.AliPay
import com.dorriza.app.ui.web.pay.PayStrategy
import com.dorriza.app.ui.web.pay.WeChatPay
import com.dorriza.app.ui.web.pay.WebPayHandler
import com.dorriza.base.Config
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import org.json.JSONException
import org.json.JSONObject

/**
 * 网页：参数 content（网址或 HTML）、key（按 key 读取页面内容）、title、isPayMode（网页支付）。
 * 网页可经 window.JbBridge.call(module, method, json) 调用 BridgeManager 的模块。
 */
@AndroidEntryPoint
open class BaseWebFragment : Hilt_BaseWebFragment() {

    private val binding by dataBinding<AppLayoutBaseWebBinding>(R.layout.app_layout_base_web)
    private val viewModel by viewModels<BaseWebModel>()

    /**
     * Lazy because requireContext works only once the fragment is attached. List order matters,
     * since overrideUrl and checkPayReturn take the first strategy that answers.
     */
    private val payStrategies: List<PayStrategy> by lazy { listOf(AliPay(requireContext()), WeChatPay(requireContext())) }

    /** 支付网关给出的返回地址，网页回到它时支付结束 */
    private var payReturnUrl: String? = null
    private var payFinished = false

    /**
     * toString lets both a Boolean true and the string "true" turn pay mode on; a missing argument
     * or any other value leaves it off.
     */
    private val isPayMode get() = arguments?.get("isPayMode")?.toString() == "true"

    open fun inject() = injectBaseWebFragment()

    override fun getTitle(): String = arguments?.getString("title") ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(JsBridge(webView), "JbBridge")
        webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the WebView's own load of the URL; false lets it load.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                overrideUrl(view, request.url.toString())

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                BridgeManager.currentUrl = url
                // Also checked here because loads started by loadUrl, such as the first page,
                // don't pass through shouldOverrideUrlLoading.
                checkPayReturn(url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progress.progress = newProgress
                binding.progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        AppConfig.webViewRef = SoftReference(webView)
        BridgeManager.init(viewLifecycleOwner, webView)
        // Tied to the view lifecycle, so it goes away with the view. With no history left, it
        // disables itself and dispatches back again so the next handler runs; it stays off
        // afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        val key = arguments?.getString("key")
        if (!key.isNullOrEmpty()) {
            viewModel.loadPage(key).observe(viewLifecycleOwner) {
                if (it.status != SUCCESS) {
                    toast(it.message ?: "")
                    return@observe
                }
                val page = it.data ?: return@observe
                // When baseBinding is null, the fetched title is dropped.
                if (getTitle().isEmpty()) baseBinding?.navBar?.apply {
                    setTitle(page.title ?: "")
                    visibility = View.VISIBLE
                }
                load(page.content ?: "")
            }
        } else {
            load(arguments?.getString("content") ?: "")
        }
    }

    /** 网址直接打开，其他内容作为 HTML 显示 */
    fun load(content: String) {
        if (Config.isHttpUrl(content)) {
            binding.webView.loadUrl(content)
        } else {
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    private fun overrideUrl(view: WebView, url: String): Boolean {
        checkPayReturn(url)
        val strategy = payStrategies.firstOrNull { it.canHandle(url) }
        if (strategy != null) {
            return try {
                strategy.launch(view, url)
            } catch (e: Exception) {
                // The pay app is not installed.
                toast(e.message ?: "")
                // Returning true still consumes the pay URL, so the WebView does not try to load
                // it itself.
                true
            }
        }
        // Only http(s) pages load in the web view; other schemes are left alone.
        return !Config.isHttpUrl(url)
    }

    /** 支付模式：记下网关的返回地址，回到它时告知支付成功并关闭 */
    private fun checkPayReturn(url: String) {
        if (!isPayMode || payFinished) return
        payStrategies.firstNotNullOfOrNull { it.getReturnUrl(url) }?.let { payReturnUrl = it }
        val returnUrl = payReturnUrl ?: return
        if (url.startsWith(returnUrl)) {
            // Set before the callback and finish so onDestroy does not also report a failure.
            payFinished = true
            WebPayHandler.onPayResult?.invoke(true)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the pay page before the gateway returned counts as not paid.
        if (isPayMode && !payFinished) {
            payFinished = true
            WebPayHandler.onPayResult?.invoke(false)
        }
    }

    /** window.JbBridge：网页调用模块方法 */
    private class JsBridge(private val webView: WebView) {
        @JavascriptInterface
        fun call(module: String, method: String, payload: String?) {
            // @JavascriptInterface methods are called on a WebView background thread, so the call
            // is posted to the UI thread before BridgeManager sees it.
            webView.post {
                val json = try {
                    // A null or empty payload becomes a null JSON object; malformed JSON drops the
                    // whole call with no reply.
                    payload?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }
                } catch (e: JSONException) {
                    return@post
                }
                BridgeManager.callModuleMethod(module, method, json)
            }
        }
    }
}
