/*
 * Turns one module method's result into a script call on the page. callback builds a JSON argument
 * array and evaluates it on the WebView's thread, and does nothing once the reference is gone.
 */
package com.dorriza.app.ui.web.bridge

import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.SoftReference

/**
 * 在网页中调用 window.jbBridgeCallback(module, method, result) 送回结果（主线程）
 */
class JbBridgeCallBackImpl(
    private val webViewRef: SoftReference<WebView?>?,
    private val module: String,
    private val name: String
) : JbBridgeCallBack {

    override fun callback(result: Any?) {
        val webView = webViewRef?.get() ?: return
        // wrap converts maps, collections, arrays and primitives, and JSONObject.NULL stands in
        // when it returns null. The array text becomes apply's argument list, for example
        // ["user","get",{"id":1}].
        val args = JSONArray().put(module).put(name).put(JSONObject.wrap(result) ?: JSONObject.NULL)
        webView.post {
            webView.evaluateJavascript(
                "window.jbBridgeCallback && window.jbBridgeCallback.apply(null, $args)", null
            )
        }
    }
}
