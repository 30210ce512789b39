package com.dorriza.base.model.share

/** 微信好友 */
val Wechat = SharePlatform.WEIXIN

/** 微信朋友圈 */
val WechatCircle = SharePlatform.WEIXIN_CIRCLE

/** QQ 好友 */
val QQ = SharePlatform("qq")
