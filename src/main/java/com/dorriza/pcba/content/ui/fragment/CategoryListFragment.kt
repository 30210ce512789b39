/*
 * Category selection page that paints the status bar and the title bar with the same backgroundSub
 * color.
 */
package com.dorriza.pcba.content.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.pcba.content.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分类选择界面
 */
@AndroidEntryPoint
@Route(path = "/content/category-select-page")
class CategoryListFragment : Hilt_CategoryListFragment() {

    override fun getPageTitle() = "选择分类"

    init {
        // Set in init, so these status bar settings are registered when the fragment is
        // constructed, before its view exists.
        statusBar {
            setBackgroundColor(resColor(this@CategoryListFragment, R.color.backgroundSub))
            setContentColor(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
    }

}
