package com.dorriza.unimini.module.push

import android.content.Context

/**
 * The host's push service as the mini-program sees it (JBUniMini.pushClass); UniPushModule is
 * registered only when one is set.
 */
abstract class UniPush {
    /** The device's push token, null while not registered. */
    abstract fun deviceToken(context: Context): String?
}
