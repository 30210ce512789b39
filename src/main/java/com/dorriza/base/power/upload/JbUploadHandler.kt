package com.dorriza.base.power.upload

import android.content.Context
import org.json.JSONObject

/**
 * 上传处理器，由 Config.setUploadHandler 注册
 */
interface JbUploadHandler {

    fun init(context: Context)

    /** The task's progress (0-100) and, once it ends, the remote paths in the order given. */
    fun getResult(
        tag: String,
        progress: ((progress: Int) -> Unit)? = null,
        resultBody: (Result<Array<String?>>) -> Unit
    )

    /**
     * Starts uploading the local paths (file paths or content/file uris); returns the task id.
     * tag names the after-upload event run with params once every file is up.
     */
    fun upload(
        localPaths: Array<String>,
        module: String,
        mode: String = "",
        isSelfDescribing: Boolean = false,
        tag: String? = null,
        params: JSONObject? = null
    ): String

    /** The remote path a local path was uploaded to, "" while not uploaded. */
    fun getRemotePath(localPath: String): String

    fun cancel(tag: String)

    fun addAfterUploadEvent(afterUploadEvent: JbAfterUploadEvent)

    suspend fun getLocalPathWithSign(localPath: String?): String

    fun release()

    suspend fun getUploadResult(path: String?): String?
}
