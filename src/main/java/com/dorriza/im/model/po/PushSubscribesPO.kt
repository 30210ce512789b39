/*
 * Mutable subscription row. serviceTargetType defaults to an empty string and subscribed defaults
 * to 0.
 */
package com.dorriza.im.model.po

/**
 * 一个推送订阅项：serviceTargetType 为订阅的类型，subscribed 为 1 时已订阅；groupName 为所在分组
 */
class PushSubscribesPO {
    var serviceTargetType: String = ""
    var name: String? = null
    var describe: String? = null
    var groupName: String? = null
    var subscribed: Int = 0
}
