/*
 * Sets up the Umeng SDK from manifest meta-data (app key, channel, secret) and stops with a logged
 * error if the key or channel is empty. When the privacy agreement is accepted it runs the full
 * UMConfigure.init and then the push init. Otherwise it runs only the push setup and
 * UMConfigure.preInit, deferring full initialization.
 */
package com.dorriza.umengcore

import android.content.Context
import com.dorriza.base.ktx.isPrivateAgreed
import com.dorriza.base.ktx.logE
import com.dorriza.base.ktx.metaData
import com.umeng.commonsdk.UMConfigure

object UmengConfig {

    /**
     * 使用清单文件中的配置初始化友盟sdk
     */
    fun configure(context: Context, initPush: PushInit?) {
        val appKey = context.metaData().getString("umengAppKey") ?: ""
        val channel = context.metaData().getString("umengChannel") ?: ""
        // The secret is not checked, so an empty one is passed straight to the SDK.
        val secret = context.metaData().getString("umengSecret") ?: ""
        if (appKey.isEmpty()) {
            logE("请在build.gradle中配置友盟的appkey， manifestPlaceholders = [umengAppKey: \"\", umengChannel: \"\", umengSecret: \"\"]\n")
            return
        }

        if (channel.isEmpty()) {
            logE("请在build.gradle中配置友盟的channel，manifestPlaceholders = [umengAppKey: \"\", umengChannel: \"\", umengSecret: \"\"]")
            return
        }

        /**
         * 在已同意隐私政策的情况下，直接调用init来初始化友盟。
         * 在未同意隐私政策的情况下，只调用推送的setup & UMConfigure.preInit（）来延迟初始化友盟。
         */
        if (isPrivateAgreed()) {
            // Core SDK init runs before the push init in initUmeng.
            initUmeng(context, appKey, channel, secret, initPush)
        } else {
            initPush?.setup(context)
            UMConfigure.preInit(context, appKey, channel)
        }
    }

    private fun initUmeng(context: Context, appKey: String, channel: String, secret: String, initPush: PushInit?) {
        //初始化SDK
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, secret)
        //PushAgent 初始化
        initPush?.init(context)
    }

}
