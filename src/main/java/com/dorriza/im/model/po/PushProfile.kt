/*
 * Mutable holder that pairs a push channel name with its device token.
 */
package com.dorriza.im.model.po

/**
 * 推送通道信息：通道名与设备令牌
 */
class PushProfile {
    var channel: String? = null
    var deviceToken: String? = null
}
