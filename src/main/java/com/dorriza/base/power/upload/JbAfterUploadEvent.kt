package com.dorriza.base.power.upload

import android.content.Context
import org.json.JSONObject

/**
 * Work done once an upload task with this event key has uploaded all its files: imgs are the
 * remote paths, ext the extras given to the upload.
 */
interface JbAfterUploadEvent {
    fun getEventKey(): String

    suspend fun run(ctx: Context, imgs: Array<String>, ext: JSONObject)
}
