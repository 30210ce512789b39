/*
 * Shows results for one keyword as a tab pager. Tabs come from SearchModel.resultTabs, and
 * AppConfig builds each page with the keyword added to its arguments. keyword and tabs are the
 * shared state the adapter reads. Both a new keyword and a new tab list call notifyDataSetChanged
 * and then bindTabs, in that order: the adapter change makes the linked TabLayout rebuild its
 * tabs, and the custom views must be set on the new ones.
 */
package com.dorriza.app.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.dorriza.app.AppConfig
import com.dorriza.app.R
import com.dorriza.app.databinding.AppSearchActionBarBinding
import com.dorriza.app.databinding.AppViewTabBinding
import com.dorriza.app.model.TabMode
import com.dorriza.base.databinding.ActivityBaseViewpagerBinding
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ui.fragments.BaseFragment
import com.google.android.material.tabs.TabLayout

/**
 * 搜索结果：关键词（参数 keyword）在各 tab（位置 search 的菜单）下的结果页，页面由 AppConfig 按 tab 创建，
 * 页面参数另有 keyword；重新输入关键词后各页重建
 */
open class SearchResultFragment : BaseFragment() {

    private val barBinding by dataBinding<AppSearchActionBarBinding>(R.layout.app_search_action_bar)
    private val binding by dataBinding<ActivityBaseViewpagerBinding>(com.dorriza.base.R.layout.activity_base_viewpager)
    private val viewModel by viewModels<SearchModel>()

    private var keyword = ""
    private var tabs: List<TabMode> = emptyList()

    private val pagerAdapter by lazy {
        object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            /**
             * Arguments the tab fragment already has are kept; only keyword is added or
             * overwritten, so pages created after a reset see the new keyword.
             */
            override fun getItem(position: Int): Fragment = AppConfig.createTabFragment(tabs[position]).also {
                it.arguments = (it.arguments ?: Bundle()).apply { putString("keyword", keyword) }
            }

            override fun getPageTitle(position: Int): CharSequence? = tabs[position].name

            // Pages are rebuilt when the keyword changes.
            override fun getItemPosition(item: Any): Int = POSITION_NONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a keyword typed after opening survives recreation.
        // With neither present, the keyword is empty.
        keyword = savedInstanceState?.getString("keyword") ?: arguments?.getString("keyword") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("keyword", keyword)
    }

    override fun onCreateTopView(container: ViewGroup?): View {
        barBinding.searchEdit.setText(keyword)
        barBinding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            val text = v.text.toString().trim()
            // Only the search action with non-blank text acts. Anything else returns false and
            // leaves default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && text.isNotEmpty()) {
                keyword = text
                viewModel.addHistory(text)
                pagerAdapter.notifyDataSetChanged()
                bindTabs()
                true
            } else {
                false
            }
        }
        barBinding.searchCancel.onClick { finish() }
        return barBinding.root
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.pager.adapter = pagerAdapter
        binding.tabs.setupWithViewPager(binding.pager)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = select(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.resultTabs.observe(viewLifecycleOwner) {
            tabs = it
            pagerAdapter.notifyDataSetChanged()
            bindTabs()
        }
    }

    /** 每个 tab 用 app_view_tab 显示 */
    private fun bindTabs() {
        // Walks the TabLayout's tabs rather than the list. Indexes with no tab or no TabMode are
        // skipped, so a size mismatch never throws.
        for (index in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(index) ?: continue
            val mode = tabs.getOrNull(index) ?: continue
            // Seeds the selected flag from the tab before binding, because select fires only on
            // later selection changes.
            mode.isSelect = tab.isSelected
            val tabBinding = DataBindingUtil.inflate<AppViewTabBinding>(layoutInflater, R.layout.app_view_tab, binding.tabs, false)
            tabBinding.setI(mode)
            tabBinding.executePendingBindings()
            tab.customView = tabBinding.root
        }
    }

    private fun select(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a bound custom view, for example before bindTabs has run, are left alone.
        val view = tab.customView ?: return
        val tabBinding = DataBindingUtil.getBinding<AppViewTabBinding>(view) ?: return
        tabBinding.getI()?.isSelect = selected
        // invalidateAll followed by executePendingBindings redraws the tab at once from the
        // changed isSelect.
        tabBinding.invalidateAll()
        tabBinding.executePendingBindings()
    }
}
