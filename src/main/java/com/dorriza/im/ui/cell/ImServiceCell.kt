/*
 * App bar cell for the message page that shows a title and opens the notice list route. A title
 * set before the view exists is kept in the field and applied in onCreateContent. setTitle also
 * writes it straight to the view when the view already exists.
 */
package com.dorriza.im.ui.cell

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorriza.base.ktx.navigateRoute
import com.dorriza.base.ktx.onClick
import com.dorriza.im.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息页的顶栏：标题，与进入系统通知的按钮
 */
@AndroidEntryPoint
open class ImServiceCell : Hilt_ImServiceCell() {

    private var title: String? = null

    init {
        cellLayoutId = R.layout.im_cell_service
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        // A null title leaves the layout's own text here, unlike setTitle, which writes the
        // default string.
        title?.let { rootView.findViewById<TextView>(R.id.im_service_title)?.text = it }
        rootView.findViewById<View>(R.id.im_service_notice)?.onClick {
            navigateRoute("/message/notice-list-page") { it.withString("title", getString(R.string.im_notice_entry)) }
        }
    }

    /** 标题，null 时用默认的 */
    fun setTitle(title: String?) {
        this.title = title
        view?.findViewById<TextView>(R.id.im_service_title)?.text = title ?: getString(R.string.im_message_title)
    }
}
