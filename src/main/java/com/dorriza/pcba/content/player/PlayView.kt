/*
 * Adds fullscreen handling to a player view. useFullScreen wires the view's enter and exit buttons
 * and a device orientation listener, and it returns a setter that runs the caller's body and then
 * updates the buttons. The current mode is stored as a view tag that isFullScreen reads. Rotating
 * to a landscape angle or back to portrait changes only the buttons, the tag and the requested
 * orientation. It does not call body.
 */
package com.dorriza.pcba.content.player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.view.OrientationEventListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorriza.pcba.content.R

@SuppressLint("SourceLockedOrientationActivity")
fun View.useFullScreen(
    activity: FragmentActivity,
    body: (Boolean) -> Unit
): (Boolean) -> Unit {
    updateFullScreenButtons(false)

    val orientationListener = object : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
        // Belongs to the listener alone; button clicks and the returned setter do not update it,
        // so it can disagree with the view tag.
        private var fullScreen = false


        override fun onOrientationChanged(orientation: Int) {
            var angle = 0
            //手机平放时，检测不到有效的角度
            if (orientation == ORIENTATION_UNKNOWN) {
                return
            }

            // Each bucket is about ±10° around a right angle, and any other reading returns with
            // no change. For example, 85 maps to 90 and enters fullscreen, while 120 is ignored.
            angle = when {
                orientation > 350 || orientation < 10 -> {
                    0
                }

                81 <= orientation && orientation < 100 -> {
                    90
                }

                171 <= orientation && orientation < 190 -> {
                    180
                }

                261 <= orientation && orientation < 280 -> {
                    270
                }

                else -> {
                    return
                }
            }


            // Transitions fire only on a change of mode, so repeated readings at the same angle do
            // nothing.
            if (fullScreen && (angle == 0 || angle == 180)) {
                fullScreen = false
                updateFullScreenButtons(false)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            if (!fullScreen && (angle == 90 || angle == 270)) {
                fullScreen = true
                updateFullScreenButtons(true)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

        }
    }
    // Enabled at once as well as on attach, so it runs even if the view is already in a window.
    orientationListener.enable()
    // The listener holds the activity: it runs only while this view is in a window.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = orientationListener.enable()
        override fun onViewDetachedFromWindow(v: View) = orientationListener.disable()
    })


    // Lookups are null-safe, so a layout without these buttons simply gets no click handler.
    findViewById<View>(R.id.je_full_screen)?.setOnClickListener { onFullScreenClick(body, this) }
    findViewById<View>(R.id.je_close_full_screen)?.setOnClickListener {
        onExitFullScreenClick(
            body,
            this
        )
    }

    // Lets the caller switch mode from code with the same effect as the buttons.
    return {
        body.invoke(it)
        updateFullScreenButtons(it)
    }
}

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
fun View.useFullScreen(fragment: Fragment, body: (Boolean) -> Unit): (Boolean) -> Unit {
    return useFullScreen(fragment.requireActivity(), body)
}

private fun View.updateFullScreenButtons(it: Boolean) {
    if (it) {
        findViewById<View>(R.id.je_close_full_screen)?.visibility = View.VISIBLE
        findViewById<View>(R.id.je_full_screen)?.visibility = View.GONE
    } else {
        findViewById<View>(R.id.je_close_full_screen)?.visibility = View.GONE
        findViewById<View>(R.id.je_full_screen)?.visibility = View.VISIBLE
    }
    setFullScreen(it)
}

private fun View.onExitFullScreenClick(
    body: (Boolean) -> Unit,
    it: View
) {
    body.invoke(false)
    it.updateFullScreenButtons(false)
}

private fun View.onFullScreenClick(
    body: (Boolean) -> Unit, it: View
) {
    body.invoke(true)
    it.updateFullScreenButtons(true)
}

fun View.setFullScreen(boolean: Boolean) {
    // The value is stored as a view tag under a resource id key, so no extra field is needed.
    setTag(R.id.je_play_full_screen, boolean)
}

fun View.isFullScreen(): Boolean {
    // Returns false when the tag is unset or is not a Boolean.
    return getTag(R.id.je_play_full_screen) as? Boolean ?: false
}
