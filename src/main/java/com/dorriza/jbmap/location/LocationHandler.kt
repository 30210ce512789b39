/*
 * Wraps the system LocationManager in one shared object and answers location requests through a
 * callback. getInstance keeps the first caller's context and ignores any later one.
 * requestLocation reports null when location services are off; otherwise it uses the network
 * provider's last known fix and asks for a fresh fix only when none is cached. Construction also
 * builds a dialog whose confirm button opens the system location settings page.
 */
package com.dorriza.jbmap.location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.core.os.ExecutorCompat
import com.dorriza.jbmap.R
import java.lang.ref.SoftReference

class LocationHandler private constructor(context: Context) {

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var provider = LocationManager.NETWORK_PROVIDER
    private val contextRef = SoftReference(context)

    companion object {


        @Volatile
        private var instance: LocationHandler? = null


        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check inside the lock stops two threads that both saw null from building two
        // instances. @Volatile makes the write visible to other threads.
        fun getInstance(context: Context): LocationHandler {

            if (instance == null) {
                synchronized(LocationHandler::class.java) {
                    if (instance == null) {
                        instance = LocationHandler(context)
                    }
                }
            }

            return instance!!

        }


    }


    init {
        createSettingsDialog()
    }


    private fun createSettingsDialog(): AlertDialog {

        val context = contextRef.get()!!
        return AlertDialog.Builder(context).apply {
            setTitle(R.string.jbmap_setting_dialog_title)
            setMessage(
                R.string.jbmap_setting_dialog_content
            )


            setNegativeButton(
                R.string.cancel
            ) { dialog, _ ->
                dialog.dismiss()
            }

            setPositiveButton(
                R.string.jbmap_setting_dialog_comfier
            ) { i, _ ->
                i.dismiss()
                openLocationSettings()

            }


        }.create()


    }

    fun isLocationEnabled(): Boolean {
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun openLocationSettings() {

        val intent = Intent()
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS")
        //启动页面
        contextRef.get()!!.startActivity(intent)


    }

    /**
     * The fresh fix is delivered on the given looper's thread, or else on the calling thread's
     * looper, which must exist or Looper.myLooper()!! throws. The executor serves only the
     * fresh-fix path; the disabled case and a cached fix call back at once on the calling thread.
     */
    fun requestLocation(looper: Looper? = null, callBack: (location: Location?) -> Unit) {

        val executor = looper?.let {
            ExecutorCompat.create(Handler(looper))
        } ?: ExecutorCompat.create(Handler(Looper.myLooper()!!))


        if (!isLocationEnabled()) {
            callBack(null)
            return
        }

        val location = locationManager.getLastKnownLocation(provider)

        if (location == null) {
            LocationManagerCompat.getCurrentLocation(
                locationManager,
                provider,
                CancellationSignal(),
                executor
            ) { location ->
                callBack(location)
            }
        } else {
            callBack(location)
        }


    }
}
