/*
 * Binds a service notice to the card layout and registers the card root for clicks through
 * bindClick; a binding of any other type leaves the row unbound.
 */
package com.dorriza.im.ui.item

import androidx.databinding.ViewDataBinding
import com.dorriza.im.R
import com.dorriza.im.databinding.ImViewItemServerBinding
import com.dorriza.im.model.ServerNotice
import com.dorriza.ui.fragment.page.PageItem

/**
 * 服务号消息的卡片：点击卡片（im_server_item_root）打开消息的目标
 */
class ImMessageCardItem : PageItem<ServerNotice>() {

    override fun layoutId(viewType: Int): Int = R.layout.im_view_item_server

    override fun onBind(binding: ViewDataBinding?, position: Int, data: ServerNotice) {
        val itemBinding = binding as? ImViewItemServerBinding ?: return
        itemBinding.setItem(data)
        // Applies the new item right away so a recycled card does not show the previous item's
        // data.
        itemBinding.executePendingBindings()
        bindClick(itemBinding.imServerItemRoot, position, data)
    }
}
