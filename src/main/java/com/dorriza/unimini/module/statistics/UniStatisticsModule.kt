/*
 * Forwards the mini-program's page starts, page ends and custom events to the host process through
 * UniServiceClient as requests 11, 12 and 13, each with a Bundle. No reply callback is passed, so
 * nothing is answered to the script.
 */
package com.dorriza.unimini.module.statistics

import androidx.core.os.bundleOf
import com.dorriza.unimini.module.JBUniModule
import com.dorriza.unimini.module.UniServiceClient
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import org.json.JSONObject

/**
 * The mini-program's page views and events, tracked by the host (UniService, BuriedPoint).
 */
class UniStatisticsModule : JBUniModule() {

    @UniJSMethod(uiThread = true)
    fun onPageStart(name: String) {
        // Page messages send "{}" as attr, the same text events send when they have none. Without
        // a context nothing is sent.
        UniServiceClient.send(context ?: return, 11, bundleOf("name" to name, "attr" to "{}"))
    }

    @UniJSMethod(uiThread = true)
    fun onPageEnd(name: String) {
        UniServiceClient.send(context ?: return, 12, bundleOf("name" to name, "attr" to "{}"))
    }

    /** options: {eventId, label, attr: {...}} */
    @UniJSMethod(uiThread = true)
    fun onEvent(options: JSONObject) {
        // A missing eventId or label becomes an empty string through optString. attr travels as
        // JSON text, and is "{}" when it is absent or not an object.
        val data = bundleOf(
            "eventId" to options.optString("eventId"),
            "label" to options.optString("label"),
            "attr" to (options.optJSONObject("attr")?.toString() ?: "{}")
        )
        // The bundle is built first, but without a context it is dropped unsent.
        UniServiceClient.send(context ?: return, 13, data)
    }
}
