/*
 * Adapts a JbAfterUploadEvent to upload.core's AfterUploadEvent: getEventKey and the suspending
 * run both forward straight to the wrapped event, passing context, remote paths and params through
 * as given.
 */
package com.dorriza.jbupload

import android.content.Context
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.upload.core.AfterUploadEvent
import org.json.JSONObject

/** Runs the app's after-upload event as upload.core's. */
class AfterUploadEventImpl(private val event: JbAfterUploadEvent) : AfterUploadEvent {
    override fun getEventKey(): String = event.getEventKey()

    override suspend fun run(context: Context, remotePaths: Array<String>, params: JSONObject) {
        event.run(context, remotePaths, params)
    }
}
