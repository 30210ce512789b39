/*
 * Analytics entry point: each call reads the BuriedCallback from Config at that moment, so events
 * are dropped while none is set.
 */
package com.dorriza.base.power.buriedPoint

import android.content.Context
import com.dorriza.base.Config

/**
 * 埋点入口，交给 Config 中的 BuriedCallback；未设置时不记录
 */
object BuriedPoint {

    fun trackPage(page: String) {
        Config.getBuriedCallback()?.onPage(page)
    }

    fun trackEvent(context: Context, eventId: String?, label: String?, attr: Map<*, *>) {
        Config.getBuriedCallback()?.onEvent(context, eventId, label, attr)
    }
}
