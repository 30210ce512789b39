package com.dorriza.ui.model

import com.dorriza.base.model.share.SharePlatform

/**
 * 操作面板的一项：图标（drawable 名 [icon]）、名字 [name]、点中时的操作 [operation]
 */
class MoreAction(val icon: String, val name: String, val operation: Operation)

/**
 * 一个操作，以 [name] 区分（如 report、delete、block、copyLink）
 */
open class Operation(val name: String)

/**
 * 分享到 [platform]
 */
class ShareOperation(val platform: SharePlatform) : Operation("share")
