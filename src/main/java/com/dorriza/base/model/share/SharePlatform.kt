package com.dorriza.base.model.share

/**
 * 分享平台，[platform] 为 Config 查找 ShareHandler 的 key
 */
open class SharePlatform(val platform: String)
