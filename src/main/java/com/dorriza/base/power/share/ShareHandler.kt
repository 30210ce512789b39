package com.dorriza.base.power.share

import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareType

/**
 * 分享处理器，按 platform() 注册到 Config（Config.setupShare）
 */
interface ShareHandler {
    /**
     * 处理的分享平台（或聚合分享的 key，如 "umeng"）
     */
    fun platform(): String

    /**
     * 把 [item] 分享到 [platform]，结果交给 [callback]
     */
    fun share(platform: SharePlatform, item: ShareType, callback: (ShareResult) -> Unit)
}
