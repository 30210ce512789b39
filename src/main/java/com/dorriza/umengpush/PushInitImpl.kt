/*
 * Implements PushInit for Umeng push: setup registers the app key and secret from manifest
 * meta-data, and init gets the PushAgent, stores it in UmPushHelper, and installs the message and
 * click handlers. Custom and notification messages are forwarded to UmPushConfig.messageCallback.
 * Notification messages are also shown through showNotification, which uses
 * UmPushConfig.notificationFactory and falls back to getDefNotification. After registration, the
 * device token is broadcast to the app.
 */
package com.dorriza.umengpush

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dorriza.base.ktx.appModel
import com.dorriza.base.ktx.logD
import com.dorriza.base.ktx.logE
import com.dorriza.base.ktx.metaData
import com.dorriza.base.notification.buildNotification
import com.dorriza.base.notification.notificationManager
import com.dorriza.umengcore.PushInit
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

object PushInitImpl : PushInit {

    /**
     * Used as the resource package name only when the manifest meta-data has none, so it must be
     * set before init.
     */
    var defaultResourcePackageName = ""

    override fun setup(context: Context) {
        val secret = context.metaData().getString("umengSecret") ?: ""
        PushAgent.setup(context, context.metaData().getString("umengAppKey"), secret)
    }

    /**
     * Shows the message title and text with big-text style and auto-cancel, on the channel from
     * pushChannelId().
     */
    fun getDefNotification(context: Context, msg: UMessage): Notification =
        context.buildNotification(pushChannelId()) {
            setContentTitle(msg.title)
            setContentText(msg.text)
            setAutoCancel(true)
            setStyle(NotificationCompat.BigTextStyle())
        }


    fun UmengMessageHandler.showNotification(context: Context, msg: UMessage) {
        // A factory that is unset or returns null falls back to the default notification.
        val notification =
            UmPushConfig.notificationFactory?.invoke(context, msg)
                ?: getDefNotification(context, msg)
        // The handler's click intent is attached, so a tap is routed back through the Umeng click
        // handler.
        notification.contentIntent = getClickPendingIntent(context, msg)
        // The id comes from the Notification object's hashCode and not from the message.
        context.notificationManager.notify(notification.hashCode(), notification)
    }

    override fun init(context: Context) {
        val agent = PushAgent.getInstance(context).also {
            // setAgent also calls onAppStart on the agent.
            UmPushHelper.setAgent(it)
        }
        val resourcePackageName = context.metaData().getString("resourcePackageName")
        agent.setResourcePackageName(if (resourcePackageName.isNullOrEmpty()) defaultResourcePackageName else resourcePackageName)
        //设置通知播放铃声
        agent.setNotificationPlaySound(1)

        agent.messageHandler = object : UmengMessageHandler() {
            /**
             * 自定义消息的回调处理
             * */
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                logD("umengPush:${msg.custom}")
                UmPushConfig.messageCallback?.invoke(context, msg)
            }

            // The callback runs before the notification is shown, for every notification message.
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                UmPushConfig.messageCallback?.invoke(context, msg)
                showNotification(context, msg)
            }
        }

        agent.notificationClickHandler = object : UmengNotificationClickHandler() {

            // Only custom click actions reach clickCallback; other click actions keep the
            // handler's default behaviour.
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                UmPushConfig.clickCallback?.invoke(context, msg)
            }
        }
        // With no app model, appId is empty and the broadcast action becomes
        // ".action.UPDATE_STATUS".
        val appId = context.appModel()?.applicationId ?: ""
        agent.register(object : UPushRegisterCallback {

            override fun onSuccess(deviceToken: String) {
                // Receivers get the token under the extra key "devicesToken".
                context.sendBroadcast(Intent("$appId.action.UPDATE_STATUS").also {
                    it.putExtra("devicesToken", deviceToken)
                })
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                logE("registerFail:$errorCode --- $errorMessage")

            }
        })
    }
}
