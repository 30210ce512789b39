/*
 * A small DSL that launch screens use to forward to the next page. The lambda fills a
 * LaunchDispatcher with one target per login state. After the delay, ApiManager.isLogin picks
 * which one is invoked, the chosen activity is started and this one finishes.
 */
package com.dorriza.base.ui.components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorriza.base.network.api.ApiManager
import kotlin.reflect.KClass

/**
 * 启动分发的去向：[whenLogon] 已登录时打开的页面，[whenNothing] 未登录时打开的页面（可往 Bundle 放参数）
 */
class LaunchDispatcher {
    internal var logon: (() -> KClass<out Activity>)? = null
    internal var nothing: ((Bundle) -> KClass<out Activity>)? = null

    fun whenLogon(body: () -> KClass<out Activity>) {
        logon = body
    }

    fun whenNothing(body: (Bundle) -> KClass<out Activity>) {
        nothing = body
    }
}

/**
 * [delay] 毫秒后按登录状态打开 [body] 给出的页面，并关闭本页
 */
fun Activity.launchDispatch(delay: Long, body: LaunchDispatcher.() -> Unit) {
    val dispatcher = LaunchDispatcher().apply(body)
    window.decorView.postDelayed({
        // If the activity was finished during the delay, nothing is started.
        if (isFinishing) return@postDelayed
        val extras = Bundle()
        // extras can only be filled by the not-logged-in branch. The logged-in target starts with
        // an empty Bundle. A branch that was never registered gives null, and then the activity
        // only finishes.
        val target = if (ApiManager.isLogin()) dispatcher.logon?.invoke() else dispatcher.nothing?.invoke(extras)
        target?.let { startActivity(Intent(this, it.java).putExtras(extras)) }
        finish()
    }, delay)
}
