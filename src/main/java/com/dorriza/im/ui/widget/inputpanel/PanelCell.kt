/*
 * Base for a cell of the chat input area: subclasses build their UI in onCreateContent, which runs
 * right after the view is created, and pass input up with sendInput. sendInput wraps the
 * InputAction in a Bundle under the key inputData and hands it to inputCallback.
 */
package com.dorriza.im.ui.widget.inputpanel

import android.os.Bundle
import android.view.View
import com.dorriza.base.ui.cell.BaseCell

/**
 * 聊天输入区的单元：输入经 [inputCallback] 以 "inputData"（InputAction）交给聊天页；
 * 界面创建后调用 [onCreateContent]
 */
open class PanelCell : BaseCell() {

    var inputCallback: ((Bundle) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateContent(view, savedInstanceState)
    }

    open fun onCreateContent(rootView: View, bundle: Bundle?) {
    }

    /** 把一次输入交给聊天页 */
    fun sendInput(action: InputAction?) {
        // Without a callback the input is dropped; a null action is still sent, stored as a null
        // value.
        inputCallback?.invoke(Bundle().apply { putSerializable("inputData", action) })
    }
}
