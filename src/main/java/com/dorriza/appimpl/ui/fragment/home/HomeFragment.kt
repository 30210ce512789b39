/*
 * Shows the home screen as a tab pager under a top bar that holds the tab strip, a search button
 * and a "more" button, with the tab list read from HomeModel and each page built by AppConfig. The
 * tab callbacks overridden here blend the tab text, indicator and icon colours toward white for
 * the tab at index 2, or toward the selected colour for other tabs, and reset them when a tab is
 * restyled. A child-fragment lifecycle callback pads each page below the bar, and the "more" popup
 * offers publish and scan actions.
 */
package com.dorriza.appimpl.ui.fragment.home

import android.Manifest
import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.bar.Bar
import com.erolc.exbar.statusBar
import com.google.android.material.tabs.TabLayout
import com.dorriza.app.AppConfig
import com.dorriza.app.model.TabMode
import com.dorriza.appimpl.R
import com.dorriza.appimpl.databinding.FragmentHomeBinding
import com.dorriza.appimpl.databinding.ViewItemHomeTabBinding
import com.dorriza.appimpl.ui.popup.MorePopupDialog
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.sendBroadcastEvent
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.power.picture.openScanner
import com.dorriza.base.ktx.showToast
import com.dorriza.ui.ktx.tabBinding
import com.dorriza.ui.statusBarHeight

@Route(path = "/app/home")
class HomeFragment : Hilt_HomeFragment<TabMode>() {

    val binding by dataBinding<FragmentHomeBinding>(R.layout.fragment_home)

    val homeModel by viewModels<HomeModel>()

    val statusBar: Bar by statusBar {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager lies under the tab bar, so the short videos play behind it; the other tab pages
        // (new or restored) start below it.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                val mode = f.arguments?.getSerializable("tabMode") as? TabMode ?: return
                // Padding equals the bar's top margin (the status bar height set in
                // onCreateContentView) plus its layout height, so a 24px status bar and a 48px bar
                // give 72px; child fragments without a "tabMode" argument are left alone, and the
                // false flag limits this to direct children.
                if (mode.display != "short_video") v.updatePadding(top = binding.topLayout.marginTop + binding.topLayout.layoutParams.height)
            }
        }, false)
    }

    override fun onCreateContentView(view: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(view, savedInstanceState)
        binding.topLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = requireContext().statusBarHeight()
        }
        binding.viewPager.offscreenPageLimit = 3
        binding.searchBut.onClick {
            startRoute("/app/search".toRoute())
        }
        binding.more.onClick {
            getMoreDialog().showAsDropDown(it)
        }
        // The listener runs on every layout pass and is never removed; the height is stored only
        // while it is still 0, so a pass that measures 0 is retried, and keeping it in the view
        // model lets it outlive this view.
        binding.topLayout.viewTreeObserver.addOnGlobalLayoutListener {
            if (homeModel.topHeight == 0) {
                homeModel.topHeight = binding.topLayout.measuredHeight
            }
        }

    }

    private fun getMoreDialog(): PopupWindow {

        // The white popup variant goes with the tab at index 2, whose icons are tinted white; a
        // null tabBar counts as position 0.
        val layout =
            if ((tabBar?.selectedTabPosition ?: 0) == 2)
                R.layout.popup_home_more_white
            else
                R.layout.popup_home_more

        // The popup reports actions by key, and "dismiss" turns the more icon back to zero
        // rotation.
        return MorePopupDialog(requireContext(), layout) {
            when (it) {
                "publish" -> publishPost()
                "scan" -> openScanner()
                "dismiss" -> binding.more.animate().rotation(0f)
            }
        }
    }

    //发布文章
    private fun publishPost() {
        navigateByType("/pages/content/publish/publish-post-page", "")
    }

    override fun onTabsLoaded(tabs: List<TabMode>) {
        super.onTabsLoaded(tabs)
        // The pager opens on the second page, while the first tab is drawn in the unselected
        // colour, in bold.
        binding.viewPager.currentItem = 1
        tabBar?.getTabAt(0)?.let { tab ->
            (tab.tabBinding() as? ViewItemHomeTabBinding)?.let {
                it.tab.setTextColor(resColor(this, R.color.ui_tab_un_select_color))
                it.tab.paint.isFakeBoldText = true
            }
        }
    }

    override fun changeTabStyle(data: TabMode, tab: TabLayout.Tab) {
        super.changeTabStyle(data, tab)
        val position = tab.position

        // This sets the status bar content back to the variant that onTabScrolled switches off
        // once the swipe fully reaches the tab at index 2.
        statusBar.setContentColor(true)

        (tab.tabBinding() as? ViewItemHomeTabBinding)?.let {
            it.tab.setTextColor(resColor(this, R.color.primaryText))
            it.tab.paint.isFakeBoldText = true
        }
        binding.tabLayout.setSelectedTabIndicatorColor(resColor(this, R.color.colorPrimary))
        // Clearing the tints returns both icons to their drawable colours, undoing the tints
        // applied in onTabScrolled.
        binding.searchBut.imageTintList = null
        binding.more.imageTintList = null

        // The broadcast is skipped when the fragment has no context.
        context?.run {
            sendBroadcastEvent("updateTabAction") {
                it.putInt("tabPosition", position)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }


    override fun onTabScrolled(positionOffset: Float, tab: TabLayout.Tab?) {
        val binding = tab?.tabBinding()
        var toColorRes = R.color.ui_tab_select_color
        if (tab?.position == 2) {
            toColorRes = R.color.white
        }
        // ArgbEvaluator blends linearly, so an offset of 0 gives the start colour, 1 gives the
        // target colour, and 0.5 gives the midpoint of each channel.
        val fontsColor = ArgbEvaluator().evaluate(
            positionOffset,
            resColor(requireContext(), R.color.ui_tab_un_select_color),
            resColor(requireContext(), toColorRes)
        ) as Int
        val indicatorColor = ArgbEvaluator().evaluate(
            positionOffset,
            resColor(requireContext(), R.color.colorPrimary),
            resColor(requireContext(), toColorRes)
        ) as Int
        val iconColor = ArgbEvaluator().evaluate(
            positionOffset,
            resColor(requireContext(), R.color.primaryText),
            resColor(requireContext(), toColorRes)
        ) as Int

        if (binding is ViewItemHomeTabBinding) {
            binding.tab.setTextColor(fontsColor)
        }
        this.binding.searchBut.imageTintList = ColorStateList.valueOf(iconColor)
        this.binding.more.imageTintList = ColorStateList.valueOf(iconColor)
        // Only the tab at index 2 tints the indicator, and the status bar content flips only when
        // the offset is exactly 1f.
        if (tab?.position == 2) {
            this.binding.tabLayout.setSelectedTabIndicatorColor(indicatorColor)
            if (positionOffset == 1f) {
                statusBar.setContentColor(false)
            }

        }
    }

    override fun createTabFragment(position: Int, item: TabMode): Fragment {
        return AppConfig.createTabFragment(item)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: Array<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // The same storage-read hint is shown for any denied request, including the camera
        // permission.
        showToast(getString(R.string.permission_read_storage_fail_hint))
    }


    override fun requiredPermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.CAMERA")
    }

    /**
     * Each read goes through the HomeModel getter, which asks the repository again.
     */
    override val tabs: LiveData<List<TabMode>>
        get() = homeModel.tabs

    override fun createTabView(parent: ViewGroup): ViewDataBinding {
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_item_home_tab,
            parent,
            false
        )
    }

    override fun styleTabLayout(tabLayout: TabLayout) {
        super.styleTabLayout(tabLayout)
        // A transparent strip lets the page drawn under the bar show through.
        tabLayout.setBackgroundResource(R.color.transparent)

    }
}
