package com.dorriza.base.power.pay

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 支付请求：按 [provider]（PayHandler 的 type）用 [orderInfo] 发起支付，结果从 LiveData 送出
 */
interface PayRequest {
    fun pay(provider: String, orderInfo: String): LiveData<Bundle>
}
