/*
 * Gives the mini-program the device's latitude and longitude from the newest cached fix across
 * enabled location providers, without asking for a new fix. getLocation checks the permission
 * first, then picks the newest fix, and answers through the JS callback with code 0 or -1.
 */
package com.dorriza.unimini.module

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback

/**
 * The device's location for the mini-program: the newest last-known fix of the enabled providers.
 */
class UniLocationModule : JBUniModule() {

    /** Answers {code: 0, latitude, longitude}, or {code: -1, message} without permission or fix. */
    @SuppressLint("MissingPermission")
    @UniJSMethod(uiThread = true)
    fun getLocation(callback: UniJSCallback?) {
        // Without a context the method returns and never invokes the callback, so the script gets
        // no answer.
        val context = context ?: return
        // Either permission is enough to go on; only when both are missing does it answer -1.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            callback?.invoke(mapOf("code" to -1, "message" to "no location permission"))
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers, and providers with no cached fix drop
        // out. The newest fix by time wins: a gps fix with time 1000 beats a network fix with time
        // 900.
        val location = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        // Null when no provider is enabled or none has a cached fix.
        if (location == null) {
            callback?.invoke(mapOf("code" to -1, "message" to "no location"))
        } else {
            callback?.invoke(mapOf("code" to 0, "latitude" to location.latitude, "longitude" to location.longitude))
        }
    }
}
