package com.dorriza.umengpush

import android.app.Notification
import android.content.Context
import com.dorriza.umengcore.PushInit
import com.umeng.message.entity.UMessage

object UmPushConfig {

    var notificationFactory: ((Context, UMessage) -> Notification?)? = null

    /**
     * Read by the click handler set up in PushInitImpl. It can only be assigned through
     * setClickCallback.
     */
    var clickCallback: ((Context, UMessage) -> Unit)? = null
        private set

    var messageCallback: ((Context, UMessage) -> Unit)? = null
        private set

    /**
     * Always the PushInitImpl singleton.
     */
    val pushInit: PushInit
        get() = PushInitImpl

    fun setClickCallback(callBack: (Context, UMessage) -> Unit) {
        clickCallback = callBack
    }

    fun setMessageCallback(pushCallback: (Context, UMessage) -> Unit) {
        messageCallback = pushCallback
    }


}
