package com.dorriza.base.power.pay

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 支付处理器，按 type() 注册到 Config（Config.registerPayHandler）
 */
interface PayHandler {
    /**
     * 支付方式，同一 type 后注册的替换先注册的
     */
    fun type(): String

    /**
     * 按支付信息 [payInfo] 发起支付，结果（Bundle，"isSuccess"）从返回的 LiveData 送出
     */
    fun pay(payInfo: String): LiveData<Bundle>
}
