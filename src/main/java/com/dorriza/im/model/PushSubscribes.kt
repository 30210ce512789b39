package com.dorriza.im.model

/**
 * 推送设置的一行：[groupName] 不为空时在这一行前显示分组名；[subscribed] 为是否已订阅
 */
class PushSubscribes(
    val serviceTargetType: String,
    val name: String,
    val describe: String?,
    var groupName: String?,
    var subscribed: Boolean
)
