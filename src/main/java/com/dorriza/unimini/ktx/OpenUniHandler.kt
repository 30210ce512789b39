/*
 * Turns an open request into a UniMPOpenConfiguration and passes it, together with the lifecycle
 * owner, to JBUniMini.openUni.
 */
package com.dorriza.unimini.ktx

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.power.uni.UniHandler
import com.dorriza.unimini.JBUniMini
import com.dorriza.unimini.UniSplashView
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import org.json.JSONObject

/**
 * Opens "inner_uni" targets through JBUniMini: [url] becomes the page to open, [extra] the data
 * handed to the mini-program.
 */
object OpenUniHandler : UniHandler {
    override fun openUniApp(context: Context, owner: LifecycleOwner, appId: String, url: String?, extra: Bundle) {
        val configuration = UniMPOpenConfiguration().apply {
            redirectPath = url
            // Wraps each Bundle entry with JSONObject.wrap, so collections, arrays and maps become
            // JSON. Values that wrap cannot convert become null, and put then drops that key.
            extraData = JSONObject().also { json ->
                extra.keySet().forEach { json.put(it, JSONObject.wrap(extra.get(it))) }
            }
            splashClass = UniSplashView::class.java
        }
        JBUniMini.openUni(owner, context, appId, configuration)
    }
}
