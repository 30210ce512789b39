/*
 * A single-method callback through which a module method hands its result back.
 */
package com.dorriza.app.ui.web.bridge

/**
 * 模块方法把结果回给网页
 */
interface JbBridgeCallBack {
    fun callback(result: Any?)
}
