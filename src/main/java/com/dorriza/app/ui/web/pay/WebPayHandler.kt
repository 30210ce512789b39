/*
 * Serves "web" pay requests by opening the web page route in pay mode with the encoded content.
 * The callback waits in onPayResult until a result is reported, and pay turns that result into a
 * Bundle under "isSuccess".
 */
package com.dorriza.app.ui.web.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.textEncode
import com.dorriza.base.ktx.navigateRoute
import com.dorriza.base.power.pay.PayHandler

object WebPayHandler:PayHandler {
	override fun type(): String = "web"

	override fun pay(payInfo: String): LiveData<Bundle> {
		val result = MutableLiveData<Bundle>()
		// Setting LiveData.value must happen on the main thread, so the callback has to be invoked
		// there.
		startWebPay(payInfo) { value ->
			result.value = bundleOf("isSuccess" to value)
		}
		return result
	}

	/**
	 * This is a single shared slot, so a second startWebPay replaces the earlier callback.
	 */
	var onPayResult:((Boolean)->Unit)? = null

	/**
	 * 启动网页支付
	 */
	fun startWebPay(content:String, callback:(Boolean)->Unit){
		onPayResult = callback
		// The content is encoded so that it fits in a query value.
		navigateRoute("/app/webpage-page".toRoute()+"?content="+content.textEncode()+"&isPayMode=true")
	}
}
