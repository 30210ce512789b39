/*
 * Shares a mini program, a web page or text to WeChat as a chat, moments or favorite. share picks
 * the scene from the platform, builds the message from the item's type and sends one request. It
 * calls callback once on every path: code 0 when sendReq accepts the request, and -1 for any
 * earlier refusal or a rejected send.
 */
package com.dorriza.wechat.share

import android.content.Context
import com.dorriza.base.model.share.ShareMini
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareResult
import com.dorriza.base.model.share.ShareText
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.model.share.ShareWeb
import com.dorriza.base.power.share.ShareHandler
import com.dorriza.wechat.WeChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 用微信开放平台直接分享到微信（好友、朋友圈、收藏）：小程序、网页、文字。
 * 微信未安装、内容不支持或请求发不出时以失败（code -1）应答
 */
class JbShareHandler(private val context: Context) : ShareHandler {

    override fun platform(): String = SharePlatform.WEIXIN.platform

    override fun share(platform: SharePlatform, item: ShareType, callback: (ShareResult) -> Unit) {
        // Platforms are matched by their platform string. Any SharePlatform other than the three
        // WeChat ones fails before a message is built.
        val scene = when (platform.platform) {
            SharePlatform.WEIXIN.platform -> SendMessageToWX.Req.WXSceneSession
            SharePlatform.WEIXIN_CIRCLE.platform -> SendMessageToWX.Req.WXSceneTimeline
            SharePlatform.WEIXIN_FAVORITE.platform -> SendMessageToWX.Req.WXSceneFavorite
            else -> return callback(ShareResult(-1, "unsupported platform ${platform.platform}"))
        }
        // ShareText also copies its text into description. Any other ShareType fails with -1.
        val message = when (item) {
            is ShareMini -> WXMediaMessage(WXMiniProgramObject().apply {
                webpageUrl = item.shareSite
                userName = item.shareId
                path = item.sharePath
                miniprogramType = item.type
            }).apply {
                title = item.title
                description = item.desc
            }
            is ShareWeb -> WXMediaMessage(WXWebpageObject(item.url)).apply {
                title = item.title
                description = item.desc
            }
            is ShareText -> WXMediaMessage(WXTextObject(item.text)).apply { description = item.text }
            else -> return callback(ShareResult(-1, "nothing WeChat can share"))
        }
        // Makes a fresh API object for each share, using the same manifest app id as WeChat;
        // registerApp is not called here.
        val api = WXAPIFactory.createWXAPI(context.applicationContext, WeChat.appId(context), true)
        if (!api.isWXAppInstalled) return callback(ShareResult(-1, "WeChat is not installed"))
        val req = SendMessageToWX.Req().apply {
            // The transaction is tagged with the current time, and this class never reads it back.
            transaction = "share_" + System.currentTimeMillis()
            this.message = message
            this.scene = scene
        }
        // Code 0 only means WeChat accepted the request, not that the user finished sharing.
        callback(if (api.sendReq(req)) ShareResult(0, "sent") else ShareResult(-1, "WeChat share failed"))
    }
}
