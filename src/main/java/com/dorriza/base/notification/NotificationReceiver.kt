package com.dorriza.base.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the taps on notifications built by buildNotification and hands their extras on. */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra("ACTION", 0) == 10) {
            NotificationCallBack.dispatch(intent.extras ?: return)
        }
    }
}
