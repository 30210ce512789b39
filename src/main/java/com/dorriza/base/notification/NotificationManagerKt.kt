/*
 * Exposes the system NotificationManager on any Context, looking it up by class on API 23+ and by
 * service name below that.
 */
package com.dorriza.base.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build

val Context.notificationManager: NotificationManager
    get() = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
        getSystemService(NotificationManager::class.java)
    }else{
        getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
    }
