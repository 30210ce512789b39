/*
 * Adapts the JbUploadHandler interface onto an UploadHandler that init builds, forwarding each
 * call to it. Before init the handler is null, so calls fall back to an empty string, null or
 * Unit, and cancel does nothing. Listener registration and release go to UploadConfig directly, so
 * they do not depend on init having run.
 */
package com.dorriza.jbupload

import android.content.Context
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.power.upload.JbUploadHandler
import com.dorriza.upload.core.UploadConfig
import com.dorriza.upload.core.UploadHandler
import org.json.JSONObject

class UploadHandlerImpl : JbUploadHandler {

    private var uploadHandler: UploadHandler? = null

    override fun init(context: Context) {
        uploadHandler = UploadHandler(context)
    }

    override fun getResult(
        tag: String,
        progress: ((progress: Int) -> Unit)?,
        resultBody: (Result<Array<String?>>) -> Unit
    ) {

        // The elvis turns a missing handler into Unit, so resultBody is never called before init.
        return uploadHandler?.getResult(tag, progress) { resultBody(it) }
            ?: Unit

    }

    override fun upload(
        localPaths: Array<String>,
        module: String,
        mode: String,
        isSelfDescribing: Boolean,
        tag: String?,
        params: JSONObject?
    ): String {
        // The paths are spread into the vararg parameter and the rest are passed by name.
        return uploadHandler?.upload(
            *localPaths,
            module = module,
            isSelfDescribing = isSelfDescribing,
            tag = tag,
            params = params
        ) ?: ""
    }

    override fun getRemotePath(localPath: String): String {
        return uploadHandler?.getRemotePath(localPath) ?: ""
    }

    override fun cancel(tag: String) {
        uploadHandler?.cancel(tag)
    }

    override fun addAfterUploadEvent(afterUploadEvent: JbAfterUploadEvent) {
        UploadConfig.addAfterUploadEvent(AfterUploadEventImpl(afterUploadEvent))
    }

    override suspend fun getLocalPathWithSign(localPath: String?): String {
        return uploadHandler?.getLocalPathWithSign(localPath) ?: ""
    }

    override fun release() {
        UploadConfig.release()
    }

    override suspend fun getUploadResult(path: String?): String? {
        return uploadHandler?.getUploadResult(path)
    }
}
