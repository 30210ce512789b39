/*
 * Article detail cell that adds the title on top of the shared detail binding, using the
 * description when the title is empty.
 */
package com.dorriza.content.ui.cell.content

import android.view.View
import android.widget.TextView
import com.dorriza.content.R
import com.dorriza.content.model.Content

/**
 * 文章详情单元：标题、作者、正文与浏览数
 */
open class CtArticleCell : CtDetailCell() {

    init {
        cellLayoutId = R.layout.content_cell_article
    }

    override fun bindContent(rootView: View, content: Content) {
        rootView.findViewById<TextView>(R.id.content_title).text = content.getRealTitle()
    }
}
