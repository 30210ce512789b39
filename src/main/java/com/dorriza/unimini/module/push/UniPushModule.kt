package com.dorriza.unimini.module.push

import com.dorriza.unimini.JBUniMini
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback

/**
 * Push for the mini-program through JBUniMini.pushClass.
 */
class UniPushModule : JBUniModule() {

    /** Answers {deviceToken} (null when there is none). */
    @UniJSMethod(uiThread = true)
    fun getDeviceToken(callback: UniJSCallback?) {
        val context = context ?: return
        val push = JBUniMini.pushClass?.java?.getDeclaredConstructor()?.newInstance()
        callback?.invoke(mapOf("deviceToken" to push?.deviceToken(context)))
    }
}
