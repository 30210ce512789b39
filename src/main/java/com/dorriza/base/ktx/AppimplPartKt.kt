/*
 * Sends a broadcast limited by setPackage to this app's own package, with extras filled in by the
 * caller's block.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** 发出本应用内的广播 [action]，附带的数据由 [body] 放入 */
fun Context.sendBroadcastEvent(action: String, body: (Bundle) -> Unit = {}) {
    sendBroadcast(Intent(action).setPackage(packageName).putExtras(Bundle().apply(body)))
}
