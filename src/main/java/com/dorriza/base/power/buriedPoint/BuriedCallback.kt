package com.dorriza.base.power.buriedPoint

import android.content.Context

/**
 * 埋点回调，由 Config 持有
 */
interface BuriedCallback {
    /** 页面 [page] 被打开 */
    fun onPage(page: String)

    /** 事件 [eventId]，[label] 为标签，[attr] 为属性 */
    fun onEvent(context: Context, eventId: String?, label: String?, attr: Map<*, *>)
}
