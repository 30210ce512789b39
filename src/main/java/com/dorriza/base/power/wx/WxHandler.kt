package com.dorriza.base.power.wx

/**
 * 微信处理器，navigateByType 的 "outside_mini" 类型经它打开
 */
interface WxHandler {
    /**
     * 打开微信小程序 [appId] 的 [path]，[type] 为小程序版本（0 正式版）
     */
    fun openMiniProgram(appId: String, path: String, type: Int)
}
