/*
 * Configures the pager-based dynamic page at /app/dynamic. It supplies a ShelfLife cache strategy
 * of one day under the key "dynamic". It sets the tab strip background to backgroundSub and builds
 * a top bar, padded by the status bar height, whose search button routes to /app/search. Each time
 * the pager comes to rest, it posts a "load" event carrying loadReply = true.
 */
package com.dorriza.appimpl.ui.fragment.dynamic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dorriza.appimpl.databinding.ViewDynamicTopBinding
import com.dorriza.appimpl.R
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.network.data.cache.UseCacheStrategy
import com.dorriza.base.toRoute
import com.dorriza.base.utils.dp2px
import com.dorriza.ui.statusBarHeight

import java.util.concurrent.TimeUnit

@Route(
    path = "/app/dynamic"
)
class DynamicFragment : Hilt_DynamicFragment() {


    override fun getCacheStrategy(): UseCacheStrategy {
        // TimeUnit.DAYS.toMillis(1) is 86,400,000 ms, the shelf life handed to ShelfLife.
        return ShelfLife(requireContext(), TimeUnit.DAYS.toMillis(1))
    }

    override fun getCacheKey(): String {
        return "dynamic"
    }

    /**
     * Inflates view_dynamic_top; onCreateTopView is where this binding is first read.
     */
    private val bindingDelegate = dataBinding<ViewDynamicTopBinding>(R.layout.view_dynamic_top)
    private val topBinding by bindingDelegate

    override fun getTopOffset(): Int {
        // dp2px(0) is zero, so the content starts with no top offset.
        return dp2px(0)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // Keeps 3 pages on each side of the current one alive, so swiping between nearby tabs does
        // not recreate them.
        viewBinding.pager.offscreenPageLimit = 3
        viewBinding.pager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Checking for SCROLL_STATE_IDLE fires the event once, after a swipe or settle
                // ends, not on every scroll frame; onPageSelected and onPageScrolled do nothing.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    this@DynamicFragment.postEvent("load", bundleOf("loadReply" to true))
                }
            }
        })

    }
    override fun onInitTab(tab: TabLayout) {
        super.onInitTab(tab)
        tab.setBackgroundResource(R.color.backgroundSub)
    }


    override fun onCreateTopView(group: ViewGroup?): View? {
        // Top padding equal to statusBarHeight keeps the search bar below the status bar.
        topBinding.root.setPadding(0, requireContext().statusBarHeight(), 0, 0)
        topBinding.search.onClick {
          this@DynamicFragment.startRoute("/app/search".toRoute())
        }
        return topBinding.root
    }
}
