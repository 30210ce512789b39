package com.dorriza.base.power.upload

import android.content.Context
import com.dorriza.base.Config
import org.json.JSONObject
import java.util.Collections
import java.util.WeakHashMap

/**
 * Uploads through the handler registered with Config.setUploadHandler; does nothing (empty task
 * id) while none is registered.
 */
class UploadManager(context: Context) {

    private val context = context.applicationContext ?: context

    private val handler: JbUploadHandler?
        get() = Config.getUploadHandler()?.also {
            // Each registered handler is initialised once per process.
            if (initialised.add(it)) it.init(context)
        }

    /**
     * Uploads the files of module; once all are up, the after-upload event named eventKey runs
     * with the remote paths and extras. Returns the task id.
     */
    fun upload(
        vararg uris: String,
        module: String,
        eventKey: String? = null,
        extras: JSONObject? = null
    ): String {
        return handler?.upload(arrayOf(*uris), module, tag = eventKey, params = extras) ?: ""
    }

    fun addAfterUploadEvent(event: JbAfterUploadEvent) {
        handler?.addAfterUploadEvent(event)
    }

    /** Progress (0-100) of the task and its result: the remote paths, or the failure. */
    fun getResult(
        taskId: String,
        progress: ((Int) -> Unit)? = null,
        result: (Result<Array<String?>>) -> Unit
    ) {
        handler?.getResult(taskId, progress, result)
    }

    /** Files to upload together; tag is the module they are uploaded for. */
    class Tasks(val uris: Array<String>, val tag: String)

    fun createTasks(vararg uris: String, tag: String) = Tasks(arrayOf(*uris), tag)

    /**
     * Uploads the tasks' files: onProgress gets 0-100, onFinish the remote paths or the failure
     * (at once when no upload handler is registered).
     */
    fun upload(tasks: Tasks, onProgress: (Int) -> Unit, onFinish: (Result<Array<String>?>) -> Unit) {
        val taskId = upload(*tasks.uris, module = tasks.tag)
        if (taskId.isEmpty()) {
            onFinish(Result.failure(IllegalStateException("no upload handler")))
            return
        }
        getResult(taskId, onProgress) { result ->
            onFinish(result.map { paths -> paths.filterNotNull().toTypedArray() })
        }
    }

    companion object {
        private val initialised: MutableSet<JbUploadHandler> =
            Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
    }
}
