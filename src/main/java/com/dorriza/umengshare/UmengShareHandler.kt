/*
 * Adapts the app's ShareHandler contract to Umeng's share API. share first maps the requested
 * SharePlatform to a SHARE_MEDIA target and the ShareType to UMShareContent. When either has no
 * mapping, it answers right away with failure. Otherwise it hands both to UMShareAPI and
 * translates the listener callbacks into ShareResult codes.
 */
package com.dorriza.umengshare

import android.content.Context
import com.dorriza.base.model.share.ShareImage
import com.dorriza.base.model.share.ShareMini
import com.dorriza.base.model.share.ShareMusic
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareText
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.model.share.ShareVideo
import com.dorriza.base.model.share.ShareWeb
import com.dorriza.base.power.share.ShareHandler
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareContent
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟聚合分享（platform "umeng"）：微信好友、朋友圈、收藏与 QQ。结果：成功 0，失败 -1，取消 -2；
 * 平台或内容不支持时直接以失败应答
 */
class UmengShareHandler(private val context: Context) : ShareHandler {

    override fun platform(): String = "umeng"

    override fun share(platform: SharePlatform, item: ShareType, callback: (ShareResult) -> Unit) {
        // Matches by platform string, so any SharePlatform carrying one of these strings maps
        // here; QQ is matched by the literal "qq".
        val media = when (platform.platform) {
            SharePlatform.WEIXIN.platform -> SHARE_MEDIA.WEIXIN
            SharePlatform.WEIXIN_CIRCLE.platform -> SHARE_MEDIA.WEIXIN_CIRCLE
            SharePlatform.WEIXIN_FAVORITE.platform -> SHARE_MEDIA.WEIXIN_FAVORITE
            "qq" -> SHARE_MEDIA.QQ
            else -> return callback(ShareResult(-1, "unsupported platform ${platform.platform}"))
        }
        // Builds the content only after the platform is accepted; item types that toContent does
        // not handle fail here.
        val content = toContent(item) ?: return callback(ShareResult(-1, "nothing to share"))
        UMShareAPI.get(context).share(media, content, object : UMShareListener {
            override fun onResult(media: SHARE_MEDIA) = callback(ShareResult(0, "shared"))

            // When the SDK reports an error without a message, "share failed" is sent instead.
            override fun onError(media: SHARE_MEDIA, throwable: Throwable) =
                callback(ShareResult(-1, throwable.message ?: "share failed"))

            override fun onCancel(media: SHARE_MEDIA) = callback(ShareResult(-2, "cancelled"))
        })
    }

    /** 友盟的分享内容；ShareEmpty 等没有内容的为 null */
    private fun toContent(item: ShareType): UMShareContent? = when (item) {
        is ShareMini -> UMShareContent().apply {
            // Maps the mini-program fields onto UMShareContent's url, userName and path; the image
            // is optional, and its URL stays null when absent.
            title = item.title
            text = item.desc
            url = item.shareSite
            userName = item.shareId
            path = item.sharePath
            imageUrl = item.image?.url
        }
        is ShareWeb -> UMShareContent().apply { title = item.title; text = item.desc; url = item.url; imageUrl = item.image?.url }
        is ShareVideo -> UMShareContent().apply { title = item.title; text = item.desc; url = item.url; imageUrl = item.image?.url }
        is ShareMusic -> UMShareContent().apply { title = item.title; text = item.desc; url = item.url; imageUrl = item.image?.url }
        is ShareImage -> UMShareContent().apply { imageUrl = item.url }
        is ShareText -> UMShareContent().apply { text = item.text }
        else -> null
    }
}
