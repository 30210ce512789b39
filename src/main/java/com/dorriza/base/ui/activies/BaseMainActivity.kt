/*
 * The main page puts layout_base in place with the title bar hidden. It then hands subclasses the
 * flContainer area through initView, once the views exist.
 */
package com.dorriza.base.ui.activies

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorriza.base.R
import com.dorriza.base.databinding.LayoutBaseBinding

/**
 * 主页面基类：内容为 layout_base（无标题栏），页面内容放在 flContainer，other 为叠加层
 */
open class BaseMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets the activity's content again. If contentLayoutId was also set, the layout that
        // super.onCreate placed is replaced by layout_base.
        val baseBinding = DataBindingUtil.setContentView<LayoutBaseBinding>(this, R.layout.layout_base)
        baseBinding.navBar.visibility = View.GONE
        // Only flContainer is passed to initView. The other parts of layout_base are reached
        // through the binding.
        initView(baseBinding.flContainer, savedInstanceState)
    }

    /**
     * 布局就绪后调用，[parent] 为内容容器 flContainer
     */
    open fun initView(parent: ViewGroup, savedInstanceState: Bundle?) {
    }
}
