/*
 * A receiver base that passes each broadcast on as onEvent(action, extras) and keeps only a weak
 * link to its page.
 */
package com.dorriza.base.comm.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 页面接收的广播：收到时以 action 和附带的数据（没有时为空 Bundle）调用 [onEvent]；[T] 为接收的页面
 */
abstract class BaseEvent<T> : BroadcastReceiver() {

    /** 接收的页面（@Event 注册时设置），页面释放后为空 */
    var reference: WeakReference<T> = WeakReference(null)

    override fun onReceive(context: Context, intent: Intent) {
        // A null action becomes an empty string and missing extras an empty Bundle, so onEvent
        // never receives null.
        onEvent(intent.action ?: "", intent.extras ?: Bundle())
    }

    abstract fun onEvent(action: String, data: Bundle)
}
