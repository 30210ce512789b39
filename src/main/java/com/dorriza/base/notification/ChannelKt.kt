/*
 * createChannel saves channel settings as JSON in a private SharedPreferences file keyed by
 * channel id. On API 26+ it also registers a system channel through NotificationManager, using
 * getOrCreateNotificationChannel, which in turn calls ensureNotificationChannel and
 * ensureNotificationChannelGroup. loadChannel reads the saved settings back, and buildNotification
 * needs both the saved entry and, on API 26+, the system channel. So createChannel must run for an
 * id before a notification is built for it.
 */
package com.dorriza.base.notification

import android.app.Notification.VISIBILITY_PUBLIC
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.annotation.RequiresApi
import com.dorriza.base.ktx.log
import com.dorriza.base.utils.fromJson
import com.dorriza.base.utils.toJson

/**
 * The lockScreenVisibility, sound and vibrate values saved here are later applied per notification
 * by buildNotification. The system channel always gets VISIBILITY_PUBLIC, whatever
 * lockScreenVisibility is passed.
 */
fun Context.createChannel(
    channelId: String,
    name: CharSequence,
    @androidx.annotation.IntRange(0, 4) importance: Int = 3,
    description: String? = null,
    @androidx.annotation.IntRange(0, 1) lockScreenVisibility: Int = -1,
    vibrate: LongArray? = null,
    sound: Uri? = null,
    channelGroupId: String? = null,
    channelGroupName: String? = null,
) {
    val channel = Channel(
        channelId,
        name.toString(),
        importance,
        description,
        lockScreenVisibility,
        vibrate,
        sound,
        channelGroupId,
        channelGroupName,
    )
    val value = channel.toJson()
    // apply writes to disk in the background, but the in-memory value changes at once, so a
    // following loadChannel already sees it.
    preferencesEditor.putString(channelId, value).apply()
    if (SDK_INT >= Build.VERSION_CODES.O) {
        // An empty name skips this block, but getOrCreateNotificationChannel below then throws,
        // after the JSON has already been saved.
        if (name.isNotEmpty() && notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, name, importance).apply {
                    this.description = description
                    this.lockscreenVisibility = VISIBILITY_PUBLIC
                    if (vibrate != null) {
                        enableVibration(true)
                        this.vibrationPattern = vibrate
                    }
                }
            )
        }
        // Looks the channel up again so that importance and, when both group values are given, the
        // group are applied to it.
        val notificationChannel = getOrCreateNotificationChannel(
            channelId,
            name,
            channelGroupId,
            channelGroupName,
            importance,
        )
        notificationChannel.apply {
            this.description = description
            this.lockscreenVisibility = VISIBILITY_PUBLIC
            if (vibrate != null) {
                enableVibration(true)
                this.vibrationPattern = vibrate
            }
        }
    }
}

/**
 * Throws on an empty name. A group is attached only when both group id and group name are
 * non-empty and the channel has no group yet. The group id set is that of the found or created
 * group, such as "group.<id>".
 */
fun Context.getOrCreateNotificationChannel(
    channelId: String,
    channelName: CharSequence,
    channelGroupId: String?,
    channelGroupName: String?,
    importance: Int,
): NotificationChannel {
    if (channelName.isEmpty()) throw RuntimeException("渠道名称不能为空")
    var ensureNotificationChannel = ensureNotificationChannel(channelId, channelName, importance)

    if (!channelGroupId.isNullOrEmpty() && !channelGroupName.isNullOrEmpty()) {
        if (ensureNotificationChannel.group == null) {
            val ensureNotificationChannelGroup =
                ensureNotificationChannelGroup(channelGroupId, channelGroupName)
            ensureNotificationChannel.group = ensureNotificationChannelGroup.id
        }
    }
    return ensureNotificationChannel
}

/**
 * Returns null when nothing, or an empty string, is stored under id; otherwise it parses the
 * stored JSON.
 */
fun Context.loadChannel(id: String): Channel? {
    val string = getSpf().getString(id, null)
    return if (string.isNullOrEmpty()){
        null
    }else{
        string.fromJson<Channel>()
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun Context.findNotificationChannel(id: String): NotificationChannel? {
    // Only a channel with exactly this id matches.
    return notificationManager.getNotificationChannel(id)
}

/**
 * Every channel shares this one private preferences file, with one entry per channel id.
 */
fun Context.getSpf(): SharedPreferences =
    getSharedPreferences("notificationPreferences", Context.MODE_PRIVATE)
/**
 * Each access returns a new editor, so a change must be applied on the same editor it was made on.
 */
val Context.preferencesEditor: SharedPreferences.Editor
    get() = getSpf().edit()


@RequiresApi(Build.VERSION_CODES.O)
fun Context.ensureNotificationChannel(
    id: String,
    name: CharSequence,
    importance: Int,
): NotificationChannel {
    val manager = notificationManager
    // only a channel with exactly this id matches
    var exist =
        manager.getNotificationChannel(id)

    // Creates a channel only when no channel has this id. Otherwise only importance is changed on
    // the returned object.
    if (exist == null) {
        exist = NotificationChannel(id, name, importance)
        log("import ${exist.importance}")
        manager.createNotificationChannel(exist)
    } else {
        exist.importance = importance
    }
    return exist
}

/**
 * Matches by prefix, so the id "chat" also matches a group "chatroom". A new group gets the id
 * "group.chat", which does not start with "chat", so a later call with "chat" finds no match and
 * creates "group.chat" again.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Context.ensureNotificationChannelGroup(
    id: String,
    name: String,
): NotificationChannelGroup {
    val manager = notificationManager
    // the last matching group wins
    var exist =
        manager.notificationChannelGroups.filter { channel -> channel.id.startsWith(id) }
            .lastOrNull()
    if (exist == null) {
        exist = NotificationChannelGroup("group.${id}", name)
        manager.createNotificationChannelGroup(exist)
    }
    return exist
}
