/*
 * Base screen for downloading and installing an app upgrade delivered by Bugly Beta. onCreate
 * builds the subclass layout, takes the current strategy task and registers a download listener.
 * Every callback and every click goes through refreshTaskState, which publishes the task status to
 * progressLiveData and turns saved and total bytes into a percentage for showProgress. The click
 * view acts on the task status: it stops a running download, installs a finished one, and
 * otherwise starts downloading. onDestroy unregisters the listener, and a back press cancels the
 * download before fading out.
 */
package com.dorriza.bugly.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import java.io.File

abstract class BuglyUpgradeBaseActivity : AppCompatActivity() {
    abstract fun initLayout()

    @IdRes
    abstract fun getClickViewId(): Int

    private var downloadTask: DownloadTask? = null

    /**
     * Starts a download through Beta only when no task is held; onCreate normally fills
     * downloadTask first.
     */
    @MainThread
    private fun obtainDownloadTask(): DownloadTask? {
        if (downloadTask == null) {
            downloadTask = Beta.startDownload()
        }
        return downloadTask
    }

    @CallSuper
    @MainThread
    fun refreshTaskState(task: DownloadTask) {
        progressLiveData.value = task.status
        updateProgress(task)
    }

    /**
     * Shows the download progress as a percentage.
     */
    @MainThread
    fun updateProgress(task: DownloadTask) {
        val savedLength = task.savedLength
        val totalLength = task.totalLength
        // Example: 512 of 2048 bytes gives 0.25 * 100 = 25; multiplying by 1.0f keeps the division
        // from being integer division, which would truncate to 0.
        val progress = (savedLength * 1.0f / totalLength * 100).toInt()
        showProgress(progress)
    }

    @MainThread
    abstract fun showProgress(progress: Int)

    /**
     * Holds the raw DownloadTask status constant, not the percentage; subclasses and observers
     * read it through getProgressLiveData.
     */
    protected val progressLiveData = MutableLiveData<Int>()

    val getProgressLiveData: LiveData<Int>
        get() = progressLiveData


    override fun onBackPressed() {
        Beta.cancelDownload()
        // Fades the window over 300 ms and delays the real back handling by the same 300 ms so the
        // animation finishes first.
        window.decorView.animate().alpha(0f).setDuration(300)
        Handler(Looper.getMainLooper()).postDelayed({
            super.onBackPressed()
        }, 300)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and initLayout.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        initLayout()
        downloadTask = Beta.getStrategyTask()
        // Shows the task's current state right away instead of waiting for the first listener
        // callback.
        refreshTaskState(downloadTask!!)
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                refreshTaskState(task)
            }

            override fun onCompleted(task: DownloadTask) {
                refreshTaskState(task)
            }

            override fun onFailed(task: DownloadTask, errorCode: Int, extMsg: String) {
                refreshTaskState(task)
            }

        })

        // Nullable lookup: if the subclass layout lacks this id, no click handling is installed.
        val clickView = findViewById<View>(getClickViewId())
        clickView?.setOnClickListener {
            val downloadTask = obtainDownloadTask()
            downloadTask?.apply {
                when (status) {
                    DownloadTask.DOWNLOADING -> {
                        stop()
                        Log.e("tag", "onCreate: stop")
                    }
                    DownloadTask.COMPLETE -> {
                        installApk(saveFile)
                    }
                    DownloadTask.PAUSED,
                    DownloadTask.INIT,
                    DownloadTask.FAILED -> {
                        download()
                        Log.e("tag", "onCreate: download")
                    }
                }
                // Refreshes after each action so the UI shows the status change made by stop or
                // download.
                refreshTaskState(this)
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the listener does not outlive this activity.
        Beta.unregisterDownloadListener()
    }

    fun installApk(targetFile: File) {
        if (targetFile.exists()) {
            val i = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".fileProvider",
                    targetFile
                )
                i.addCategory(Intent.CATEGORY_DEFAULT)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive")
            }
            startActivity(i)
        } else {
            Toast.makeText(applicationContext, "apk 文件不存在", Toast.LENGTH_SHORT).show()
        }
    }
}
