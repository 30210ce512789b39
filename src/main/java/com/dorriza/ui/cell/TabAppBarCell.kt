/*
 * A cell that inflates a tab bar over a ViewPager. It hands both views, together with a fragment
 * state adapter, to TabLayoutViewPagerMediator and passes itself as the TabLayoutIniter. Each page
 * comes from createPage with its position. The mediator is rebuilt on every onCreateView and stays
 * null before the first one.
 */
package com.dorriza.ui.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.ui.databinding.UiCellTabAppBarBinding
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.model.TabBaseModel
import com.dorriza.ui.widget.TabLayoutIniter
import com.dorriza.ui.widget.TabLayoutViewPagerMediator

/**
 * tab 栏加分页的单元：tab 来自 tabsData，每个 tab 一页（createPage），页面参数由 bindTabData 填入
 */
abstract class TabAppBarCell : BaseCell(), TabLayoutIniter {

    var mediator: TabLayoutViewPagerMediator<TabBaseModel>? = null
        private set

    abstract fun createPage(position: Int): Fragment

    /**
     * 填入第 n 个 tab 页面的参数，默认以 "tabData" 传 tab 数据
     */
    open fun bindTabData(tabData: TabBaseModel?, arguments: Bundle) {
        // A null tabData is stored as a null value under the same key.
        arguments.putSerializable("tabData", tabData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UiCellTabAppBarBinding.inflate(inflater, container, false)
        mediator = TabLayoutViewPagerMediator(
            this,
            binding.viewPager,
            binding.tabLayout,
            AppBarFragmentStateAdapter(childFragmentManager) { createPage(it) }
        )
        return binding.root
    }
}
