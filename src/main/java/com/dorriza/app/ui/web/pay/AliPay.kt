/*
 * Opens Alipay links in an outside app and reads the return address from Alipay gateway URLs, as
 * one PayStrategy.
 */
package com.dorriza.app.ui.web.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 基于webview的支付宝支付
 */
class AliPay(val context: Context):PayStrategy {
	override fun launch(view: WebView, url: String): Boolean {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		context.startActivity(intent)
		return true
	}

	override fun canHandle(url: String): Boolean {
		return url.startsWith("alipays://") || url.startsWith("alipay")
	}

	override fun getReturnUrl(url: String): String? {
		return if(url.startsWith("https://openapi.alipay.com")){
			val httpUrl = url.toHttpUrl()
			// Gives null when the gateway URL has no return_url parameter.
			val queryParameter = httpUrl.queryParameter("return_url")
			return queryParameter
		}else{
			null
		}

	}
}
