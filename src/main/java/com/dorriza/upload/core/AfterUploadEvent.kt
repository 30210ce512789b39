package com.dorriza.upload.core

import android.content.Context
import org.json.JSONObject

/** Work done once an upload task tagged with this event key has uploaded all its files. */
interface AfterUploadEvent {
    fun getEventKey(): String

    /** remotePaths in the order the files were given; params as given to the upload. */
    suspend fun run(context: Context, remotePaths: Array<String>, params: JSONObject)
}
