/*
 * Helpers that report which process and which app the code is running in, read manifest meta-data,
 * and show toasts. The process checks match the current pid against the running processes and
 * compare the resulting name with the package name.
 */
package com.dorriza.unimini

import android.app.ActivityManager
import android.content.Context
import android.widget.Toast
import com.dorriza.base.ktx.metaData

/**
 * Returns null when the running-process list is null or no entry has this pid.
 */
fun getCurrentProcessName(context: Context): String? {
    val pid = android.os.Process.myPid()
    val mActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (appProcess in mActivityManager.runningAppProcesses ?: return null) {
        if (appProcess.pid == pid) {
            appProcess.processName?.let { return it }
        }
    }
    return null
}

fun Context.hasManifestEntry(target: String): Boolean {
    return metaData().containsKey(target)
}

fun Context.isHostApp(): Boolean {
    var packageName = this.packageName
    var appId = this.metaData().getString("apkApplicationId")


    // True only when the package name equals the apkApplicationId meta-data, so a missing entry
    // gives false.
    return packageName != null && packageName == appId
}

fun Context.isUniProcess(): Boolean {
    // Any exception during the lookup is swallowed and counts as false.
    try {
        var processName = getCurrentProcessName(this)
        val packageName = this.applicationContext.packageName
        if (processName.isNullOrEmpty()) return false
        // For package "app.pkg", the process "app.pkg:unimp1" matches, while "app.pkg" alone does
        // not.
        return processName!!.startsWith("${packageName}:unimp")
    } catch (e: Exception) {
    }
    return false
}

fun Context.showToast(toast: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, toast, duration).show()
}
