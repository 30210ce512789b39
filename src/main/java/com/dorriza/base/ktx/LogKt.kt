/*
 * Thin wrappers over android.util.Log. Messages go through toString, so null prints "null", and
 * the tag is either the fixed app tag or one taken from an owner.
 */
package com.dorriza.base.ktx

import android.util.Log

private const val TAG = "dorriza"

/**
 * A String owner is the tag itself. Any other owner gives its class's simple name, which is empty
 * for anonymous classes.
 */
private fun tagOf(owner: Any) = if (owner is String) owner else owner.javaClass.simpleName

fun log(msg: Any?) {
    Log.d(TAG, msg.toString())
}

fun log(owner: Any, msg: Any?) {
    Log.d(tagOf(owner), msg.toString())
}

fun logDebug(owner: Any, msg: Any?) {
    Log.d(tagOf(owner), msg.toString())
}

fun logInfo(owner: Any, msg: Any?) {
    Log.i(tagOf(owner), msg.toString())
}

fun logW(msg: Any?) {
    Log.w(TAG, msg.toString())
}

fun logE(msg: Any?) {
    Log.e(TAG, msg.toString())
}

/** Logs each line that the block adds, one entry a line. */
fun logs(body: MutableList<String>.() -> Unit) {
    // The block only collects lines. They are logged after it returns, each under the fixed tag.
    mutableListOf<String>().apply(body).forEach { log(it) }
}
