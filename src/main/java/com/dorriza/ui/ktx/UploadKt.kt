/*
 * Wraps an UploadManager task in a progress dialog and reduces its outcome to one UploadState.
 * Progress and the final result both come from getResult and are posted to the main looper before
 * they touch the dialog. The dialog's own async action can end the wait before the upload
 * finishes.
 */
package com.dorriza.ui.ktx

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.ui.dialog.UploadLoadingDialog

/**
 * 上传任务在上传弹窗里的结局：success 上传完成，failure 上传失败，async 转到后台继续上传
 */
enum class UploadState {
    success, failure, async
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 显示任务 [taskId] 的上传进度弹窗，直到上传结束；[async] 为 true 时弹窗上可转到后台上传。
 * [body] 只收到一次结局（在主线程）。没有任务（taskId 为空）时直接是 failure。
 */
fun UploadManager.showUploading(
    taskId: String,
    manager: FragmentManager,
    async: Boolean,
    body: (UploadState) -> Unit
) {
    if (taskId.isEmpty()) {
        body(UploadState.failure)
        return
    }
    val dialog = UploadLoadingDialog.newInstance(async)
    // Lets end run once, so the caller hears a single outcome; after an async choice, the later
    // upload result is ignored.
    var ended = false
    val end = { state: UploadState ->
        if (!ended) {
            ended = true
            // Dismisses only while the dialog is still added; dismissAllowingStateLoss also works
            // after the host has saved its state.
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
            body(state)
        }
    }
    dialog.onAsync = { end(UploadState.async) }
    dialog.show(manager)
    getResult(taskId, progress = { progress ->
        mainHandler.post { dialog.setProgress(progress) }
    }) { result ->
        mainHandler.post { end(if (result.isSuccess) UploadState.success else UploadState.failure) }
    }
}
