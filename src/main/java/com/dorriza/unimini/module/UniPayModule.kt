package com.dorriza.unimini.module

import android.os.Bundle
import androidx.core.os.bundleOf
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import org.json.JSONObject

/**
 * Payment for the mini-program through the host's pay handlers (UniService).
 */
class UniPayModule : JBUniModule() {

    /** Pays options.orderInfo with options.provider (a PayHandler type); answers the result bundle ({isSuccess}). */
    @UniJSMethod(uiThread = true)
    fun pay(options: JSONObject, callback: UniJSCallback?) {
        val context = context ?: return
        val data = bundleOf("provider" to options.optString("provider"), "orderInfo" to options.optString("orderInfo"))
        UniServiceClient.send(context, 6, data) { reply ->
            callback?.invoke((reply.obj as? Bundle)?.toMap())
        }
    }
}
