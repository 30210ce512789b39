/*
 * Holds one optional Bundle handler that dispatch calls when set; otherwise nothing happens.
 */
package com.dorriza.base.notification

import android.os.Bundle

object NotificationCallBack {
    var callback: ((Bundle)->Unit)?=null


    fun dispatch(b: Bundle) {
        callback?.invoke(b)

    }
}
