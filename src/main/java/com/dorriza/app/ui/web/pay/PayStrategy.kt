package com.dorriza.app.ui.web.pay

import android.webkit.WebView

/**
 * 网页支付中对某种支付跳转的处理：能处理的网址交给对应 App，支付网关网址带回的返回地址
 */
interface PayStrategy {
    /** 打开支付网址，返回 true 表示已处理 */
    fun launch(view: WebView, url: String): Boolean

    /** 是否由本策略打开 */
    fun canHandle(url: String): Boolean

    /** 支付网关网址中的返回地址，不是网关网址时为 null */
    fun getReturnUrl(url: String): String?
}
