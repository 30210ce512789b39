package com.dorriza.base.ktx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.startup.StartUp

/** The application's <meta-data> entries from the manifest (empty when there are none). */
fun Context.metaData(): Bundle {
    val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    return info.metaData ?: Bundle()
}

/** Whether the user has agreed to the privacy policy (stored by StartUp). */
fun isPrivateAgreed(): Boolean = StartUp.isAgreed()

fun logD(msg: Any?) {
    Log.d("dorriza", msg.toString())
}

/**
 * Tells body each lifecycle event of this owner until it is destroyed. The observer keeps no
 * reference to the owner: body gets it with each event.
 */
fun LifecycleOwner.weakLifecycle(body: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            body(source, event)
            if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
        }
    })
}
