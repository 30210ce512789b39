/*
 * Push-setting page at /message/push-setting-page. It adjusts the subscription groups it is handed
 * and recolors the title bar.
 */
package com.dorriza.pcba.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.im.model.PushSubscribes

@Route(path="/message/push-setting-page")
class NotificationSettingFragment:Hilt_NotificationSettingFragment(){

    init {
        statusBar {
            setContentColor(true)
        }
    }

    /**
     * Copies the list in order and clears only the first entry's group name, so groups A, B, C
     * come out as "", B, C. An empty list stays empty. The first object is changed in place, so
     * the caller's list shows the cleared name too.
     */
    override fun transformSubscribes(subscribe: List<PushSubscribes>): List<PushSubscribes> {
        val newList = ArrayList<PushSubscribes>(subscribe.size)
        subscribe.forEachIndexed { index, subscribes ->
            if(index == 0){
                subscribes.groupName = ""
            }
            newList += subscribes
        }
        return newList
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, com.dorriza.pcba.im.R.color.backgroundSub))
    }
}
