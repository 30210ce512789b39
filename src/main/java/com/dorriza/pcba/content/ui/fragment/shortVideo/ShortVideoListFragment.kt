/*
 * A routed short-video list screen that sets its status and navigation bars during construction.
 * It forwards pause and resume to a model it shares with its activity, but only while the host is
 * NavMainActivity.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.navigationBar
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.pcba.content.R
import com.dorriza.ui.activity.NavMainActivity

@Route(path = "/content/short-video-page")
class ShortVideoListFragment:Hilt_ShortVideoListFragment(){
    /**
     * The model is scoped to the host activity, so every fragment of that activity gets this same
     * instance.
     */
    val listModel by activityViewModels<ShortVideoListModel>()
    init {
        statusBar(ShortVideoStatusBar)
        navigationBar {
            setBackgroundColor(resColor(this@ShortVideoListFragment, R.color.black))
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity is NavMainActivity){
            listModel.paused(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is NavMainActivity){
            listModel.paused(false)
        }
    }
}
