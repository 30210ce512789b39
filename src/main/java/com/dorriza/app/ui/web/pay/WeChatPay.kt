/*
 * Opens WeChat pay links in an outside app and reads the redirect address from tenpay URLs, as one
 * PayStrategy.
 */
package com.dorriza.app.ui.web.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrl

class WeChatPay(val context:Context):PayStrategy {
	override fun launch(view: WebView, url: String): Boolean {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		context.startActivity(intent)
		return true
	}
	override fun canHandle(url: String): Boolean {
		return (url.startsWith("weixin://wap/pay"))
	}

	override fun getReturnUrl(url: String): String? {
		return if(url.startsWith("https://wx.tenpay.com/")){
			val httpUrl = url.toHttpUrl()
			val wxPrepayId = httpUrl.queryParameter("prepay_id")
			// For example, "...?prepay_id=wx1&redirect_url=X" gives X, while a URL with no or an
			// empty prepay_id gives null.
			if(wxPrepayId.isNullOrEmpty()) null else httpUrl.queryParameter("redirect_url")
		}else{
			null
		}
	}
}
