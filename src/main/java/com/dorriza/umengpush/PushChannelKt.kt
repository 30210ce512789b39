package com.dorriza.umengpush

/** The notification channel push notifications are shown in; the app creates it (createChannel). */
fun pushChannelId(): String = "umeng_push"
