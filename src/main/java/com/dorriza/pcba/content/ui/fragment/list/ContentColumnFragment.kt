/*
 * Routed content-column page with a ViewPager. It copies the "location" argument into the list
 * model and keeps extra pager pages built offscreen. Its top view is a spacer binding whose count
 * depends on the list type.
 */
package com.dorriza.pcba.content.ui.fragment.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.utils.dp2px
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.ViewHomeTopEmptyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 带 ViewPager 的内容栏目页
 */
@AndroidEntryPoint
@Route(path = "/content/content-column-widget")
class ContentColumnFragment : Hilt_ContentColumnFragment() {

    /**
     * The binding is created from view_home_top_empty and read through the topEmptyBinding
     * delegate, so onCreateTopView always returns the same root view.
     */
    private val topEmptyBindingDelegate = dataBinding<ViewHomeTopEmptyBinding>(R.layout.view_home_top_empty)

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // getString without a default gives null when the key is missing, so location can end up
        // null.
        listModel.location = extra.getString("location")
    }

    private val topEmptyBinding by topEmptyBindingDelegate

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Keeps up to three pages on each side of the current one alive; the safe call skips this
        // when there is no viewPager.
        viewPager?.offscreenPageLimit = 3
    }

    override fun onCreateTopView(group: ViewGroup?): View {
        // For "home" the spacer is 40dp, converted by dp2px, and shows its empty state.
        if (listModel.type == "home") {
            topEmptyBinding.count = dp2px(40)
            topEmptyBinding.showEmpty = true
        } else {
            // Any other type collapses the spacer to 0 and leaves showEmpty untouched.
            topEmptyBinding.count = 0
        }
        return topEmptyBinding.root
    }
}
