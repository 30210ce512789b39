package com.dorriza.upload.core

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dorriza.base.model.api.Result as ApiResult
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.utils.fromJson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Uploads files as tasks: each file is POSTed (multipart) to the URL of the first UploadConfig
 * target that takes the task's module, and the server answers {code, message, data: remote path}
 * (code 0 is success). Once every file is up, the after-upload event named by the task's tag runs.
 * Tasks are kept for the whole process, so every UploadHandler sees them all.
 */
class UploadHandler(context: Context) {

    private val context = context.applicationContext ?: context

    private class Task(
        val id: String,
        val tag: String?,
        val localPaths: Array<String>,
    ) {
        @Volatile var progress = 0
        val remotePaths = arrayOfNulls<String>(localPaths.size)
        val result = CompletableDeferred<Result<Array<String?>>>()
        var job: Job? = null
        val progressListeners = mutableListOf<(Int) -> Unit>()
    }

    /**
     * Starts uploading localPaths (file paths, file:// or content:// uris); returns the task id.
     * isSelfDescribing keeps each file's own name on the server, else a new unique name is given.
     */
    fun upload(
        vararg localPaths: String,
        module: String,
        isSelfDescribing: Boolean = false,
        tag: String? = null,
        params: JSONObject? = null
    ): String {
        val task = Task(UUID.randomUUID().toString(), tag, arrayOf(*localPaths))
        synchronized(tasks) { tasks[task.id] = task }
        task.job = scope.launch {
            val result = runCatching {
                task.localPaths.forEachIndexed { index, path ->
                    task.remotePaths[index] = uploadFile(path, module, isSelfDescribing)
                    ensureActive()
                    setProgress(task, (index + 1) * 100 / task.localPaths.size)
                }
                task.remotePaths.copyOf()
            }
            result.onSuccess { paths ->
                UploadConfig.eventOf(tag)?.let { event ->
                    withContext(Dispatchers.Main) {
                        runCatching {
                            event.run(context, paths.map { it.orEmpty() }.toTypedArray(), params ?: JSONObject())
                        }
                    }
                }
            }
            task.result.complete(result)
        }
        task.job?.invokeOnCompletion { cause ->
            if (cause != null) task.result.complete(Result.failure(cause))
        }
        return task.id
    }

    /**
     * Progress (0-100) and then the result of the task with this id (or the latest task with this
     * tag), on the main thread. A task that has ended answers at once.
     */
    fun getResult(
        tag: String,
        progress: ((progress: Int) -> Unit)? = null,
        resultBody: (Result<Array<String?>>) -> Unit
    ) {
        val task = findTask(tag)
        if (task == null) {
            main.post { resultBody(Result.failure(IllegalArgumentException("no upload task $tag"))) }
            return
        }
        if (progress != null) {
            synchronized(task.progressListeners) { task.progressListeners.add(progress) }
            val now = task.progress
            main.post { progress(now) }
        }
        scope.launch {
            val result = task.result.await()
            main.post { resultBody(result) }
        }
    }

    /** The remote path localPath was uploaded to, "" while not uploaded. */
    fun getRemotePath(localPath: String): String = synchronized(tasks) {
        tasks.values.reversed().firstNotNullOfOrNull { task ->
            task.localPaths.indexOf(localPath).takeIf { it >= 0 }?.let { task.remotePaths[it] }
        }
    }.orEmpty()

    fun cancel(tag: String) {
        findTask(tag)?.job?.cancel()
    }

    /** The uploaded address of localPath, or localPath itself while it isn't uploaded. */
    suspend fun getLocalPathWithSign(localPath: String?): String {
        if (localPath == null) return ""
        return getRemotePath(localPath).ifEmpty { localPath }
    }

    /** Waits for the task that uploads path and gives its remote path; null if none or it failed. */
    suspend fun getUploadResult(path: String?): String? {
        if (path == null) return null
        val task = synchronized(tasks) { tasks.values.lastOrNull { path in it.localPaths } } ?: return null
        val paths = task.result.await().getOrNull() ?: return null
        return paths[task.localPaths.indexOf(path)]
    }

    private fun findTask(idOrTag: String): Task? = synchronized(tasks) {
        tasks[idOrTag] ?: tasks.values.lastOrNull { it.tag == idOrTag }
    }

    private fun setProgress(task: Task, progress: Int) {
        task.progress = progress
        val listeners = synchronized(task.progressListeners) { task.progressListeners.toList() }
        main.post { listeners.forEach { it(progress) } }
    }

    private fun uploadFile(localPath: String, module: String, isSelfDescribing: Boolean): String {
        val url = UploadConfig.targetsSnapshot().firstNotNullOfOrNull { it.uploadUrl(context, module) }
            ?: throw IllegalStateException("no upload target for module $module")
        val (name, bytes) = read(localPath)
        val mime = context.contentResolver.getType(Uri.parse(localPath))
        val fileName = if (isSelfDescribing) name
        else UUID.randomUUID().toString() + name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("module", module)
            .addFormDataPart("file", fileName, bytes.toRequestBody(mime?.toMediaTypeOrNull()))
            .build()
        val request = Request.Builder().url(url).post(body).apply {
            ApiManager.currentAuth()?.takeIf { it.isLogin() }?.credentials(url)?.let { (header, value) ->
                header(header, value)
            }
        }.build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("upload failed: HTTP ${response.code}")
            val answer = text.fromJson<ApiResult<String>>()
            if (answer.code != 0 || answer.data.isNullOrEmpty()) {
                throw IOException(answer.message ?: "upload failed: code ${answer.code}")
            }
            return answer.data!!
        }
    }

    /** The file's name and bytes. */
    private fun read(localPath: String): Pair<String, ByteArray> {
        val uri = Uri.parse(localPath)
        return if (uri.scheme == "content" || uri.scheme == "file") {
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("can't read $localPath")
            (uri.lastPathSegment ?: "file").substringAfterLast('/') to bytes
        } else {
            val file = File(localPath)
            file.name to file.readBytes()
        }
    }

    companion object {
        private val tasks = LinkedHashMap<String, Task>()
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val main = Handler(Looper.getMainLooper())
        private val client by lazy { OkHttpClient() }

        internal fun releaseEnded() {
            synchronized(tasks) { tasks.values.removeAll { it.result.isCompleted } }
        }
    }
}
