package com.dorriza.umengcore

import android.content.Context

/** The push SDK's start, run by UmengConfig: setup before the privacy agreement, init after it. */
interface PushInit {
    fun setup(context: Context)

    fun init(context: Context)
}
