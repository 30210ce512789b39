/*
 * Binds a session to its row layout and registers two click targets, the session area and the
 * delete button, both with the same position and session; the click handler tells them apart by
 * view. A binding of any other type leaves the row unbound.
 */
package com.dorriza.im.ui.item

import androidx.databinding.ViewDataBinding
import com.dorriza.im.R
import com.dorriza.im.databinding.ImViewItemSessionBinding
import com.dorriza.im.model.Session
import com.dorriza.ui.fragment.page.PageItem

/**
 * 会话列表的一行：点击 im_session 打开会话，im_delete 删除
 */
class ImSessionItem : PageItem<Session>() {

    override fun layoutId(viewType: Int): Int = R.layout.im_view_item_session

    override fun onBind(binding: ViewDataBinding?, position: Int, data: Session) {
        val itemBinding = binding as? ImViewItemSessionBinding ?: return
        itemBinding.setSession(data)
        itemBinding.executePendingBindings()
        bindClick(itemBinding.imSession, position, data)
        bindClick(itemBinding.imDelete, position, data)
    }
}
