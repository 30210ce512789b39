/*
 * Long-video detail cell that resizes its cover layout to match the player. Each "playHeight"
 * event carries a pixel height in its "data" int, and that height is written into the coverLayout
 * view's layout params.
 */
package com.dorriza.pcba.content.ui.cell

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.observeEvent
import com.dorriza.pcba.content.R
import com.dorriza.ui.ktx.findView

@Route(path = "/content/long-video-detail-cell")
class LongVideoCell : Hilt_LongVideoCell() {

    override fun onCreateContent(rootView: View, bundle: Bundle?) {
        super.onCreateContent(rootView, bundle)
        observeEvent("playHeight") {
            val height = it.getInt("data")
            // Bundle.getInt returns 0 when the key is missing, so a zero height is ignored rather
            // than collapsing the cover.
            if (height != 0) {
                // coverView may be null, and then ?.apply skips the resize.
                coverView?.apply {
                    (layoutParams as ViewGroup.LayoutParams).apply {
                        this.height = height
                    }.also {
                        // Reassigning layoutParams makes the view request a new layout, so the
                        // changed height takes effect.
                        layoutParams = it
                    }
                }
            }
        }
    }

    val coverDelegate = findView(R.id.coverLayout)
    val coverView : View?
        get() = coverDelegate.value

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                //切换竖屏 TODO
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                //切换横屏 TODO
            }
        }
    }
}
