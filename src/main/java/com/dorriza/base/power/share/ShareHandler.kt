package com.dorriza.base.power.share

/**
 * 分享处理器，按 platform() 注册到 Config（Config.setupShare）
 */
interface ShareHandler {
    /**
     * 处理的分享平台（或聚合分享的 key，如 "umeng"）
     */
    fun platform(): String
}
