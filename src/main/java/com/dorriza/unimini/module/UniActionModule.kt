package com.dorriza.unimini.module

import android.os.Bundle
import androidx.core.os.bundleOf
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import org.json.JSONObject

/**
 * Host actions for the mini-program, done by UniService in the host process: upload files, clear
 * the wgt cache, share.
 */
class UniActionModule : JBUniModule() {

    /**
     * Uploads options.files (local paths or "_doc/..."); answers {progress} while uploading, then
     * {code: 0, urls} or {code: -1}.
     */
    @UniJSMethod(uiThread = true)
    fun uploadFiles(options: JSONObject, callback: UniJSCallback?) {
        val context = context ?: return
        val array = options.optJSONArray("files")
        val files = Array(array?.length() ?: 0) { array!!.optString(it) }
        UniServiceClient.send(context, 1, bundleOf("files" to files)) { reply ->
            when (reply.what) {
                2 -> callback?.invokeAndKeepAlive(mapOf("progress" to reply.arg1))
                3 -> callback?.invoke(mapOf("code" to 0, "urls" to reply.data.getStringArray("imageURLs")?.toList()))
                else -> callback?.invoke(mapOf("code" to -1))
            }
        }
    }

    /** Deletes the downloaded wgt packages. */
    @UniJSMethod(uiThread = true)
    fun clearCache() {
        UniServiceClient.send(context ?: return, 5)
    }

    /**
     * Shares options ({scene, type, title, desc, thumb, url, content, miniParam}); answers
     * {code, message}.
     */
    @UniJSMethod(uiThread = true)
    fun share(options: JSONObject, callback: UniJSCallback?) {
        val context = context ?: return
        val data = Bundle().apply {
            putInt("scene", options.optInt("scene"))
            listOf("type", "title", "desc", "thumb", "url", "content").forEach { key ->
                if (options.has(key)) putString(key, options.optString(key))
            }
            options.optJSONObject("miniParam")?.let { mini ->
                putBundle("miniParam", Bundle().apply {
                    putString("webUrl", mini.optString("webUrl"))
                    putString("userName", mini.optString("userName"))
                    putString("path", mini.optString("path"))
                    putInt("type", mini.optInt("type"))
                })
            }
        }
        UniServiceClient.send(context, 8, data) { reply ->
            callback?.invoke((reply.obj as? Bundle)?.toMap())
        }
    }
}
