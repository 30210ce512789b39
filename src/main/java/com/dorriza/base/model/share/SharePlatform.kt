package com.dorriza.base.model.share

/**
 * 分享平台，[platform] 为 Config 查找 ShareHandler 的 key
 */
open class SharePlatform(val platform: String) {

    companion object {
        val WEIXIN = SharePlatform("weixin")
        val WEIXIN_CIRCLE = SharePlatform("weixin_circle")
        val WEIXIN_FAVORITE = SharePlatform("weixin_favorite")

        /**
         * 按微信场景值（0 会话，1 朋友圈，2 收藏）找平台，其他值为 null
         */
        fun find(scene: Int): SharePlatform? = when (scene) {
            0 -> WEIXIN
            1 -> WEIXIN_CIRCLE
            2 -> WEIXIN_FAVORITE
            else -> null
        }
    }
}
