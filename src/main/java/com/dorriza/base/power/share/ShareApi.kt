/*
 * Shares content to a chosen platform: setPlatform must be called before share. share looks up the
 * handler in Config on each call and reports code -1 through callback when the platform or its
 * handler is missing.
 */
package com.dorriza.base.power.share

import com.dorriza.base.Config
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareType

/**
 * 分享入口：先 setPlatform 选平台，再 share；由 Config 中该平台（或聚合）的 ShareHandler 完成
 */
class ShareApi {
    private var platform: SharePlatform? = null

    fun setPlatform(platform: SharePlatform?) {
        this.platform = platform
    }

    /**
     * 未选平台或没有能处理的 ShareHandler 时直接回调失败（code -1）
     */
    fun share(item: ShareType, callback: (ShareResult) -> Unit) {
        val target = platform ?: return callback(ShareResult(-1, "no share platform"))
        val handler = Config.getShareHandler(target)
            ?: return callback(ShareResult(-1, "no share handler for ${target.platform}"))
        handler.share(target, item, callback)
    }
}
