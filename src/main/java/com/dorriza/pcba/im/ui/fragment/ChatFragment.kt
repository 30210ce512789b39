/*
 * Chat page at /message/chat-page that uses ImInputCell as its input cell, lets the action view
 * scroll the message list, and colors the status bar from im_chat_background_f.
 */
package com.dorriza.pcba.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resColor
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.pcba.im.ui.cell.ImInputCell
import kotlin.reflect.KClass

@Route(path="/message/chat-page")
class ChatFragment : Hilt_ChatFragment() {
    override fun getInputCellClass(): KClass<out InputCell> {
        return ImInputCell::class
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getActionView()?.apply {
            onClick{
                // Each tap scrolls the list down by 300 pixels. Nothing happens if the action view
                // or the recycler view is null.
                getRecyclerView()?.scrollBy(0,300)
            }
        }
    }

    init {
        statusBar {
            val color = resColor(this@ChatFragment, com.dorriza.pcba.im.R.color.im_chat_background_f)
            setBackgroundColor(color)
            // a bright background gets a light status bar
            setContentColor(ColorUtils.calculateLuminance(color)>=0.5)
        }
    }
}
