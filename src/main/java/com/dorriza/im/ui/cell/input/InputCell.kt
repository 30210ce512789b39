/*
 * Chat input cell built on PanelCell. The send button wraps the edit text as a text ContentAction,
 * passes it to sendInput and then clears the box. When extension modules exist, a FanCell fills
 * the panel and its input is forwarded to this cell's inputCallback.
 */
package com.dorriza.im.ui.cell.input

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.dorriza.base.ktx.onClick
import com.dorriza.im.IMConfig
import com.dorriza.im.R
import com.dorriza.im.ktx.getType
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import com.dorriza.im.ui.widget.inputpanel.PanelCell
import com.dorriza.im.ui.widget.inputpanel.func.FanCell

/**
 * 聊天输入区：输入框 im_content，发送 im_input_send 把文字作为文字消息发出；
 * 注册了扩展模块时，im_input_panel 里放扩展面板。子类可换布局（ids 相同）。
 */
open class InputCell : PanelCell() {

    init {
        cellLayoutId = R.layout.im_cell_input
    }

    override fun onCreateContent(rootView: View, bundle: Bundle?) {
        super.onCreateContent(rootView, bundle)
        val content = rootView.findViewById<EditText>(R.id.im_content)
        rootView.findViewById<View>(R.id.im_input_send)?.onClick {
            val text = content?.text?.toString() ?: ""
            // Empty or whitespace-only text sends nothing and leaves the box unchanged.
            if (text.isBlank()) return@onClick
            // Falls back to "text" when the tag lookup for TextMessage returns null.
            sendInput(ContentAction(TextMessage::class.getType() ?: "text", text))
            content?.setText("")
        }
        val panel = rootView.findViewById<View>(R.id.im_input_panel)
        // A non-null bundle means the fragment manager is restoring state and brings back the
        // existing child, so the FanCell is only added on first creation.
        if (panel != null && IMConfig.extensionModules.isNotEmpty() && bundle == null) {
            val fanCell = FanCell()
            fanCell.inputCallback = { inputCallback?.invoke(it) }
            childFragmentManager.beginTransaction().replace(R.id.im_input_panel, fanCell, FanCell::class.java.name).commit()
        }
    }
}
