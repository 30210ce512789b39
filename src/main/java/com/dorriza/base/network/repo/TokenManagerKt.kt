/*
 * Shorthand for the shared TokenManager, created from this Context on first use.
 */
package com.dorriza.base.network.repo

import android.content.Context

fun Context.tokenManager(): TokenManager {
    return TokenManager.getOrCreate(this);
}
