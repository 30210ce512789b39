/*
 * Short toasts on a context; showToast does the same as toast.
 */
package com.dorriza.base.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) = toast(message)
