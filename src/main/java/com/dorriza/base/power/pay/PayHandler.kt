package com.dorriza.base.power.pay

/**
 * 支付处理器，按 type() 注册到 Config（Config.registerPayHandler）
 */
interface PayHandler {
    /**
     * 支付方式，同一 type 后注册的替换先注册的
     */
    fun type(): String
}
