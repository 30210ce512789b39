/*
 * Copies share-platform credentials from the app's manifest meta-data into Umeng's PlatformConfig.
 * The WeChat app id comes from WeChat.appId rather than from meta-data, and missing keys are
 * passed as empty strings instead of null.
 */
package com.dorriza.umengshare

import android.content.Context
import com.dorriza.base.ktx.metaData
import com.dorriza.wechat.WeChat
import com.umeng.socialize.PlatformConfig

/**
 * 友盟分享的平台配置，取自清单 meta-data：微信（wechatAppId、wechatAppSecret）、QQ（qqAppId、qqAppKey），
 * 分享文件经由 `<applicationId>.fileProvider`
 */
object UmShareConfig {

    fun init(context: Context) {
        val meta = context.metaData()
        PlatformConfig.setWeixin(WeChat.appId(context), meta.getString("wechatAppSecret").orEmpty())
        PlatformConfig.setQQZone(meta.getString("qqAppId").orEmpty(), meta.getString("qqAppKey").orEmpty())
        PlatformConfig.setFileProvider(context.packageName + ".fileProvider")
    }
}
