package com.dorriza.umengpush

import android.app.Notification
import android.content.Context
import com.dorriza.umengcore.PushInit
import com.umeng.message.entity.UMessage

object UmPushConfig {

    var notificationFactory: ((Context, UMessage) -> Notification?)? = null

    /**
     * Read by the click handler set up in PushInitImpl. It can only be assigned through
     * setNotificationClick.
     */
    var clickCallback: ((Context, UMessage) -> Unit)? = null
        private set

    var messageCallback: ((Context, UMessage) -> Unit)? = null
        private set

    /**
     * Always the PushInitImpl singleton.
     */
    fun getPushInit(): PushInit = PushInitImpl

    fun setNotificationClick(callBack: (UMessage) -> Unit) {
        clickCallback = { _, msg -> callBack(msg) }
    }

    fun setPushCallback(pushCallback: (UMessage) -> Unit) {
        messageCallback = { _, msg -> pushCallback(msg) }
    }


}
