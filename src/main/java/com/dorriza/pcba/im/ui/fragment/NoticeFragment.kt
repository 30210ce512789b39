/*
 * Notice list page at /message/notice-list-page. It takes its title from the launch extras, gives
 * every notice row the same layout, and refreshes the list once the content view is built.
 */
package com.dorriza.pcba.im.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.im.model.Notice

@Route(path="/message/notice-list-page")
class NoticeFragment : Hilt_NoticeFragment() {
    private var title: String = ""

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // A missing title extra leaves the title empty instead of null.
        title = extra.getString("title", "")
    }

    override fun getTitle(): String {
        return title
    }

    /**
     * Both arguments are ignored, so every row uses view_item_notice.
     */
    override fun getItemLayout(position: Int, notice: Notice): Int {
        return com.dorriza.pcba.im.R.layout.view_item_notice
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, com.dorriza.pcba.im.R.color.backgroundSub))
        refreshData()
    }

    init {
        statusBar {
            setContentColor(true)
        }
    }
}
