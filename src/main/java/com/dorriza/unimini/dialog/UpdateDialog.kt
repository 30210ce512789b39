package com.dorriza.unimini.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import com.dorriza.unimini.JBUniMini
import com.dorriza.unimini.R

/**
 * Shown while a mini-program's wgt package downloads: the loading text and the download progress
 * of the app set with [setAppId].
 */
class UpdateDialog(context: Context) : Dialog(context) {

    private val handler = Handler(Looper.getMainLooper())
    private var progress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.unimini_dialog_update)
        showProgress(progress)
    }

    /** Follows the download progress of [appId] (JBUniMini reports it off the main thread). */
    fun setAppId(appId: String) {
        JBUniMini.setProgressListener(appId) { percent ->
            handler.post { showProgress(percent) }
        }
    }

    private fun showProgress(percent: Int) {
        progress = percent
        findViewById<ProgressBar>(R.id.unimini_progress)?.progress = percent
        findViewById<TextView>(R.id.unimini_progress_text)?.text = "$percent%"
    }
}
