/*
 * Session list page at /message/session-page. After the inherited content view is built, it
 * recolors the inherited title bar.
 */
package com.dorriza.pcba.im.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.resColor

@Route(path="/message/session-page")
class MessageFragment : Hilt_MessageFragment(){
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, com.dorriza.pcba.im.R.color.backgroundSub))
        // GONE, unlike INVISIBLE, also frees the space the left view took in the bar.
        getTitleBar().leftView.visibility = View.GONE
    }
}
