/*
 * buildNotification turns the settings saved by createChannel into a NotificationCompat
 * notification, then lets the caller's make block adjust it. It sends taps as a broadcast to
 * NotificationReceiver.
 */
package com.dorriza.base.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.dorriza.base.R

/**
 * A single shared bundle whose contents are copied into the tap intent of every notification built
 * afterwards.
 */
val defaultExtras = bundleOf()

/**
 * make runs after the defaults, so it can override visibility, sound, icon, vibration or content.
 * The content intent is set after make, so any intent make sets is replaced.
 */
inline fun Context.buildNotification(
    channelId: String,
    smallIcon: Int = R.mipmap.ic_launcher,
    layoutId: Int? = null,
    make: NotificationCompat.Builder.(remoteViews: RemoteViews?) -> Unit
): Notification {

    val channelImpl = loadChannel(channelId)
    // On API 26+ the id must belong to an existing system channel; below that, the saved settings
    // supply it.
    val notificationChannelId: String? = if (SDK_INT >= Build.VERSION_CODES.O) {
        findNotificationChannel(channelId)?.id
    } else {
        channelImpl?.channelId
    }
    // Throws unless createChannel stored settings for channelId and, on API 26+, a system channel
    // with that id exists.
    if (notificationChannelId.isNullOrEmpty() || channelImpl == null) {
        throw RuntimeException("请设置通知渠道（createChannel）")
    }
    val remoteViews = layoutId?.let {
        RemoteViews(packageName, it)
    }
    val builder = NotificationCompat.Builder(this, notificationChannelId).apply {
        setVisibility(channelImpl.lockScreenVisibility)
        setSound(channelImpl.sound)
        setSmallIcon(smallIcon)
        setVibrate(channelImpl.vibrate)
        setAutoCancel(false)
        setContent(remoteViews)
        make(this, remoteViews)
    }
    val intent = Intent().apply {
        setClass(this@buildNotification, NotificationReceiver::class.java)
        putExtra("ACTION", 10)
        putExtras(defaultExtras)
    }
    // Request code 100 and FLAG_UPDATE_CURRENT make every notification built here share one
    // PendingIntent, whose extras are replaced by those of the latest build.
    builder.setContentIntent(PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT))
    return builder.build()
}
