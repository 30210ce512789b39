/*
 * The Application and the init callback are kept in process-wide fields so that either start
 * overload can reach the same one-time run in runInit. The initialized flag guards that run. If
 * start(activity) comes first, it saves the agreement, but nothing runs until start(app, init)
 * supplies the callback and then sees the saved flag.
 */
package com.dorriza.base.startup

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * 启动初始化：三方 SDK 要在用户同意隐私协议后才初始化。
 * - start(app, init)：Application.onCreate 中登记初始化回调，之前已同意过则立即执行；
 * - start(activity)：用户同意后（闪屏确认、进入主页）调用，记录同意并执行尚未执行的初始化。
 * 初始化回调只执行一次，类型为 "all"。
 * 同意状态保存在 SharedPreferences "startup" 的 "privacy_agreed"。
 */
object StartUp {
    private const val PREFS_NAME = "startup"
    private const val KEY_AGREED = "privacy_agreed"
    private const val TYPE_ALL = "all"

    private var app: Application? = null
    private var initThird: ((Context, String) -> Unit)? = null
    /**
     * This flag lives in memory only. A new process runs the callback once again, as soon as the
     * saved agreement is seen.
     */
    private var initialized = false

    fun start(app: Application, init: (Context, String) -> Unit) {
        this.app = app
        initThird = init
        if (app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            runInit(app)
        }
    }

    fun start(activity: Activity) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_AGREED, true).apply()
        runInit(app ?: activity.application)
    }

    /** Whether the user has agreed to the privacy policy (false before start(app, init)). */
    fun isAgreed(): Boolean =
        app?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)?.getBoolean(KEY_AGREED, false) == true

    private fun runInit(context: Context) {
        // With no callback registered yet, this returns without setting initialized, so a later
        // call can still run the init.
        val init = initThird ?: return
        if (initialized) return
        initialized = true
        init(context, TYPE_ALL)
    }
}
