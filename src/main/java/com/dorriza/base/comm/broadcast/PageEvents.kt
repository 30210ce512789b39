/*
 * Registers and unregisters broadcast receivers declared as nested classes of a page.
 * registerPageEvents scans the page's declared classes and creates each one that has @Event and
 * extends BaseEvent. It points the receiver at the page and registers it on the application
 * context. The returned list is what unregisterPageEvents expects.
 */
package com.dorriza.base.comm.broadcast

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.dorriza.base.anno.Event
import java.lang.ref.WeakReference

/**
 * [page] 里以 @Event 标注的嵌套 BaseEvent 类各建一个（reference 指向页面），注册接收其 actions 的本应用广播
 */
fun registerPageEvents(page: Any, context: Context): List<BaseEvent<*>> {
    val app = context.applicationContext
    return page.javaClass.declaredClasses.mapNotNull { type ->
        val event = type.getAnnotation(Event::class.java) ?: return@mapNotNull null
        // A class with @Event that does not extend BaseEvent is skipped.
        if (!BaseEvent::class.java.isAssignableFrom(type)) return@mapNotNull null
        @Suppress("UNCHECKED_CAST")
        val receiver = type.getDeclaredConstructor().newInstance() as BaseEvent<Any>
        receiver.reference = WeakReference(page)
        val filter = IntentFilter().apply { event.actions.forEach { addAction(it) } }
        // From API 33, the receiver is registered not exported, so only broadcasts sent by this
        // app reach it.
        if (Build.VERSION.SDK_INT >= 33) app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else app.registerReceiver(receiver, filter)
        receiver
    }
}

/** 取消 registerPageEvents 注册的广播 */
fun unregisterPageEvents(context: Context, events: List<BaseEvent<*>>) {
    // Unregistering a receiver that is not registered throws IllegalArgumentException, so each
    // list should be passed here once.
    events.forEach { context.applicationContext.unregisterReceiver(it) }
}
