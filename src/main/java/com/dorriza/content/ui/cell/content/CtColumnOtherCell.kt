/*
 * Top bar cell showing a column name taken from its arguments.
 */
package com.dorriza.content.ui.cell.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorriza.content.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 栏目或其他列表的顶栏：显示栏目名（参数 name）
 */
@AndroidEntryPoint
open class CtColumnOtherCell : Hilt_CtColumnOtherCell() {

    init {
        cellLayoutId = R.layout.content_cell_column_other
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        // Prefers name over title; if neither is set, or the value is empty, the view is GONE and
        // takes no space.
        val name = arguments?.getString("name") ?: arguments?.getString("title")
        (rootView as TextView).text = name
        rootView.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
