/*
 * Supplies the splash screen the uni mini-program SDK shows while an app starts: a white
 * full-screen frame holding a layout chosen per app id. The frame built last is kept so that
 * onCloseSplash can remove that same view from the root the SDK passes in.
 */
package com.dorriza.unimini

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView

class UniSplashView : IDCUniMPAppSplashView {

    private var splashLayout: FrameLayout? = null

    override fun getSplashView(
        context: Context?,
        appId: String?,
        extra2: String?,
        extra3: String?
    ): View {
        // Throws if the SDK passes a null context.
        splashLayout = FrameLayout(context!!).apply {
            setBackgroundColor(Color.WHITE)

            val layout = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }

            // An app id with no entry in uniVersions falls back to the empty splash layout.
            val layoutId = JBUniMini.uniVersions[appId] ?: R.layout.uni_spalsh_empty
            addView(
                LayoutInflater.from(context).inflate(layoutId, this, false), layout
            )

        }
        return splashLayout!!
    }

    override fun onCloseSplash(rootView: ViewGroup?) {
        // Does nothing if the SDK passes no root view.
        rootView?.removeView(splashLayout)
    }
}
