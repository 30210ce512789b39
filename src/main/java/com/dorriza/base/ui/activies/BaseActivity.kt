package com.dorriza.base.ui.activies

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

/**
 * 页面基类
 */
open class BaseActivity : AppCompatActivity() {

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
            routeResultCallback = null
            callback?.invoke(ActivityResult(resultCode, data))
        }
    }

    companion object {
        private const val REQUEST_CODE_ROUTE = 100
    }
}
