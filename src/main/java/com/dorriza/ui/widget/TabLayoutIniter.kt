package com.dorriza.ui.widget

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.dorriza.ui.model.TabBaseModel
import com.google.android.material.tabs.TabLayout

/**
 * TabLayoutViewPagerMediator 的宿主（LifecycleOwner）实现：提供 tab 数据、tab 的 binding，并接收 tab 的状态变化
 */
interface TabLayoutIniter {

    /** 关联 ViewPager 之前配置 TabLayout */
    fun initTabLayout(tabLayout: TabLayout)

    /** tab 数据，每次更新都重新绑定所有 tab */
    fun <T : TabBaseModel> tabsData(): LiveData<List<T>>

    /** 翻页时 tab 的选中程度，0 到 1 */
    fun onTabOffsetChanged(offset: Float, tab: TabLayout.Tab?)

    /** tab 选中或取消选中 */
    fun onTabStateChanged(model: TabBaseModel, tab: TabLayout.Tab)

    /** 每个 tab 的自定义 View 的 binding，数据设在 BR.i 上 */
    fun createTabBinding(tabLayout: TabLayout): ViewDataBinding
}
