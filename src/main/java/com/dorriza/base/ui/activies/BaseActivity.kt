/*
 * This base activity can put a content layout in place before subclasses build their views. It
 * also holds a single result callback tied to one fixed request code. registerForActivityResult
 * stores the callback. onActivityResult hands the callback the result for that code once and then
 * drops it, so each launch needs a new registration.
 */
package com.dorriza.base.ui.activies

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

/**
 * 页面基类
 */
open class BaseActivity : AppCompatActivity() {

    /** 页面内容布局（contentLayout 设置），0 为没有：onCreate 时放入，再调用 [onCreateContentView] */
    var contentLayoutId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contentLayoutId has to be set before this runs, for example in an init block, or
        // super.onCreate of a subclass will not see it.
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId)
            // android.R.id.content is the frame that holds the layout just set.
            onCreateContentView(findViewById(android.R.id.content), savedInstanceState)
        }
    }

    /** 内容布局放入后调用，[parent] 为内容容器 */
    open fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
    }

    /**
     * startRouteForResult（请求码 [REQUEST_CODE_ROUTE]）的结果回调，只保留最近一次登记的
     */
    private var routeResultCallback: ((ActivityResult) -> Unit)? = null

    /**
     * 登记下一次以请求码 [REQUEST_CODE_ROUTE] 打开的页面的结果回调，结果返回时调用一次
     */
    fun registerForActivityResult(callback: (ActivityResult) -> Unit) {
        routeResultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ROUTE) {
            val callback = routeResultCallback
            // The field is cleared before the callback is invoked. This lets the callback register
            // a new one for a follow-up launch without having it wiped.
            routeResultCallback = null
            callback?.invoke(ActivityResult(resultCode, data))
        }
    }

    companion object {
        private const val REQUEST_CODE_ROUTE = 100
    }
}
