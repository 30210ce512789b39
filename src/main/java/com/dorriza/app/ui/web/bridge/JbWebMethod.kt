package com.dorriza.app.ui.web.bridge

/**
 * 标记 JbBridgeModule 中网页可调用的方法，参数按名称从调用的 JSON 中取
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JbWebMethod
