/*
 * Looks up the PayHandler registered in Config under provider. When none matches, it returns a
 * LiveData that already holds isSuccess false and a message, so observers get the failure at once.
 */
package com.dorriza.base.power.pay

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.Config

/**
 * 经 Config 注册的 PayHandler 支付；没有该 provider 的处理器时直接送出失败（isSuccess=false）
 */
class PayRequestImpl(context: Context) : PayRequest {

    override fun pay(provider: String, orderInfo: String): LiveData<Bundle> {
        return Config.getPayHandlers()[provider]?.pay(orderInfo)
            ?: MutableLiveData(bundleOf("isSuccess" to false, "message" to "no pay handler for $provider"))
    }
}
