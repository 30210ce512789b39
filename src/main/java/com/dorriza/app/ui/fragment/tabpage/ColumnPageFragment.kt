/*
 * Base for tab-pager pages: it loads a tab menu from AppRepo and shows one page per tab, each made
 * by AppConfig. Subclasses tune it through open hooks that onCreateContentView calls in order: top
 * padding, onInitTab, adapter and TabLayout setup, and finally the tab request using getCacheKey
 * and getCacheStrategy. Each tab list that arrives replaces tabs, resets the adapter and rebinds
 * the custom tab views.
 */
package com.dorriza.app.ui.fragment.tabpage

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorriza.app.AppConfig
import com.dorriza.app.R
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.databinding.AppViewTabBinding
import com.dorriza.app.model.TabMode
import com.dorriza.base.databinding.ActivityBaseViewpagerBinding
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.network.data.cache.UseCacheStrategy
import com.dorriza.base.ui.fragments.BaseFragment
import com.google.android.material.tabs.TabLayout

/**
 * 栏目页：位置 [getCacheKey] 的 tab 菜单（缓存按 [getCacheStrategy]），每个 tab 一页，页面由 AppConfig 按 tab 创建
 */
open class ColumnPageFragment : BaseFragment() {

    private val bindingDelegate = dataBinding<ActivityBaseViewpagerBinding>(com.dorriza.base.R.layout.activity_base_viewpager)
    val viewBinding: ActivityBaseViewpagerBinding by bindingDelegate

    /**
     * Built on first use, which needs the fragment attached, since requireContext throws
     * otherwise.
     */
    private val appRepo by lazy { AppRepo(requireContext()) }
    private var tabs: List<TabMode> = emptyList()

    private val pagerAdapter by lazy {
        object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            /**
             * Pages get no extra arguments here. Without a getItemPosition override, pages already
             * created keep their fragments after notifyDataSetChanged.
             */
            override fun getItem(position: Int): Fragment = AppConfig.createTabFragment(tabs[position])

            override fun getPageTitle(position: Int): CharSequence? = tabs[position].name
        }
    }

    /** tab 菜单的缓存策略，默认 5 分钟内用缓存 */
    open fun getCacheStrategy(): UseCacheStrategy = ShelfLife(requireContext())

    /** tab 菜单的位置，也是缓存的 key */
    open fun getCacheKey(): String = arguments?.getString("location") ?: "column"

    /** 内容离顶部的距离（px） */
    open fun getTopOffset(): Int = 0

    /** 配置 tab 栏 */
    open fun onInitTab(tab: TabLayout) {}

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Sets only the top padding; left, right and bottom become 0, replacing any padding from
        // the layout.
        viewBinding.root.setPadding(0, getTopOffset(), 0, 0)
        // Runs before setupWithViewPager, so subclass tab settings are in place when the tabs are
        // created.
        onInitTab(viewBinding.tabs)
        viewBinding.pager.adapter = pagerAdapter
        viewBinding.tabs.setupWithViewPager(viewBinding.pager)
        viewBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = select(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The observer is tied to the view lifecycle, and each new view issues a fresh request.
        appRepo.getTabs(getCacheKey(), 1, getCacheStrategy()).observe(viewLifecycleOwner) {
            tabs = it
            pagerAdapter.notifyDataSetChanged()
            bindTabs()
        }
    }

    /** 每个 tab 用 app_view_tab 显示 */
    private fun bindTabs() {
        val tabLayout = viewBinding.tabs
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index) ?: continue
            val mode = tabs.getOrNull(index) ?: continue
            // Marks the current tab selected before binding, because selection callbacks cover
            // only later changes.
            mode.isSelect = tab.isSelected
            val tabBinding = DataBindingUtil.inflate<AppViewTabBinding>(layoutInflater, R.layout.app_view_tab, tabLayout, false)
            tabBinding.setI(mode)
            tabBinding.executePendingBindings()
            tab.customView = tabBinding.root
        }
    }

    private fun select(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.customView ?: return
        val tabBinding = DataBindingUtil.getBinding<AppViewTabBinding>(view) ?: return
        // Flips the flag on the bound TabMode and redraws the tab at once. Tabs with no custom
        // view or binding are skipped.
        tabBinding.getI()?.isSelect = selected
        tabBinding.invalidateAll()
        tabBinding.executePendingBindings()
    }
}
