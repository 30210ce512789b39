package com.dorriza.unimini.module

import android.content.Context
import android.os.Bundle
import io.dcloud.feature.uniapp.common.UniModule

/**
 * Base of the project's uni JS modules: [context] is that of the mini-program instance that made
 * the module (null before the engine sets it).
 */
open class JBUniModule : UniModule() {
    val context: Context?
        get() = mWXSDKInstance?.context
}

/** A reply bundle as the map handed back to JS. */
internal fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { get(it) }
