/*
 * Channel holds the settings that createChannel saves as JSON for one notification channel. equals
 * and hashCode compare the vibrate pattern by content rather than by array identity, and both
 * leave out channelGroupId and channelGroupName, which appear only in toString.
 */
package com.dorriza.base.notification

import android.net.Uri

class Channel(
    val channelId: String,
    val name: String,
    val importance: Int,
    val description: String?,
    val lockScreenVisibility: Int,
    val vibrate: LongArray?,
    val sound: Uri?,
    val channelGroupId: String?,
    val channelGroupName: String?,
) {
    /**
     * Two channels that differ only in group id or group name are equal, so they must not be told
     * apart through equals or in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required, so an object of any other class never equals a Channel.
        if (other?.javaClass != Channel::class.java) return false
        other as Channel
        if (channelId != other.channelId) return false
        if (name != other.name) return false
        if (importance != other.importance) return false
        if (description != other.description) return false
        if (lockScreenVisibility != other.lockScreenVisibility) return false
        if (!vibrate.contentEquals(other.vibrate)) return false
        if (sound != other.sound) return false
        return true
    }

    /**
     * Hashes the same seven fields that equals compares, so equal channels always get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + importance
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + lockScreenVisibility
        result = 31 * result + (vibrate?.contentHashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Channel(channelId=$channelId, name=$name, importance=$importance, description=$description, lockScreenVisibility=$lockScreenVisibility, vibrate=${vibrate.contentToString()}, sound=$sound, channelGroupId=$channelGroupId, channelGroupName=$channelGroupName)"
    }


}
