/*
 * Helpers for coroutine dispatch, the stored user id, date formatting, the empty-state view, and
 * receivers on the application context. The user id is kept as a string in the "user" shared
 * preferences. saveUserId writes it and getLocalUserId reads it back as a Long.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorriza.base.Config
import com.dorriza.base.R
import com.dorriza.base.comm.broadcast.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 在 Dispatchers.Default 上执行 [block] */
suspend fun <T> withDefaultContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)

/** 在 Dispatchers.IO 上执行一次请求 [block]，出错时抛出 */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Preference file and key shared by getLocalUserId and saveUserId.
 */
private const val USER_PREFERENCES = "user"
private const val USER_ID = "userId"

/** 登录用户的 id（登录时以 saveUserId 保存），未登录为 0 */
fun Context.getLocalUserId(): Long =
    getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE).getString(USER_ID, null)?.toLongOrNull() ?: 0L

/** 保存登录用户的 id，null 为退出登录 */
fun Context.saveUserId(userId: String?) {
    // apply updates the in-memory preferences at once and writes to disk later, so an immediate
    // read already sees the new id.
    getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE).edit().apply {
        // A non-numeric id is stored as given, and getLocalUserId then reads it as 0.
        if (userId == null) remove(USER_ID) else putString(USER_ID, userId)
    }.apply()
}

/** 按 [pattern]（默认为 Config 的 ISO 格式）格式化时间 */
fun formatDate(date: Date, pattern: String = Config.getIsoDateFormat()): String =
    SimpleDateFormat(pattern, Locale.US).format(date)

/** 在 [container] 里放入默认的空页面（view_empty_normal），先隐藏 */
fun fillEmptyUI(container: ViewGroup): View {
    // Earlier children are dropped, so repeated calls leave a single empty view.
    container.removeAllViews()
    // Inflated against the container for its layout params, then added by hand.
    val view = LayoutInflater.from(container.context).inflate(R.layout.view_empty_normal, container, false)
    container.addView(view)
    // The container is hidden, not the view, so the caller must make the container visible to show
    // it.
    container.visibility = View.GONE
    return view
}

/** 注册接收 [filter] 的系统广播 [event] */
fun Fragment.postSystemEvent(event: BaseEvent<*>, filter: IntentFilter) {
    // Registered on the application context, so removeMyEvent must unregister on that same
    // context.
    val context = requireContext().applicationContext
    // The app's own broadcasts only.
    if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(event, filter, Context.RECEIVER_NOT_EXPORTED)
    else context.registerReceiver(event, filter)
}

/** 取消 postSystemEvent 注册的 [event] */
fun Fragment.removeMyEvent(event: BaseEvent<*>) {
    try {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught, so removing twice does nothing.
        requireContext().applicationContext.unregisterReceiver(event)
    } catch (e: IllegalArgumentException) {
        // not registered
    }
}
