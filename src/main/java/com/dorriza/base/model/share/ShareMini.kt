package com.dorriza.base.model.share

/**
 * 微信小程序分享：[shareSite] 为低版本微信打开的网页，[shareId] 为小程序原始 id，[sharePath] 为小程序页面，
 * [type] 为小程序版本（0 正式版）
 */
class ShareMini(
    val shareSite: String,
    val shareId: String,
    val sharePath: String,
    val type: Int = 0,
    val title: String? = null,
    val image: ShareImage? = null,
    val desc: String? = null
) : ShareType
