/*
 * Hosts a content list screen whose app bar and pages depend on the list kind. initExtra
 * configures the list model from the launch extras, then createAppBar picks a cell for category,
 * column or other lists and passes it those same extras. Lists that are not categories get one
 * page holding the content list widget with all extras copied in. When the pager comes to rest
 * after a swipe, a load event with reload set to true is posted so the list reloads.
 */
package com.dorriza.content.ui.fragment.content.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.postEvent
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CtPageFragment : Hilt_CtPageFragment() {
    val listModel by viewModels<CtListModel>()

    /**
     * Kept so the app bar cell and the page fragment get the same arguments; it stays null until
     * initExtra sets it.
     */
    var extra: Bundle? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        this.extra = extra
        // createAppBar and getPageCount both read the list type that is set here.
        listModel.initParams(extra)
    }

    override fun createAppBar(): AppBarCell? {
        return when {
            listModel.isCategory() -> {
                attachCell<AppBarCell>("/content/category-cell") {
                    it.with(extra)
                }
            }

            listModel.isColumn() || listModel.isOther() -> {
                attachCell<AppBarCell>("/content/column-other-cell") {
                    it.with(extra)
                }
            }

            else -> {
                // A list that is neither category, column nor other gets no app bar.
                null
            }
        }


    }

    // With category tabs, the category cell sets the pages.
    override fun getPageCount() = if (listModel.isCategory()) 0 else 1

    /**
     * The position is ignored, so every page is the same widget built from the full extras.
     */
    override fun createPage(position: Int) =
        createFragment("/content/content-list-widget") {
            it.putAll(extra)
        }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // 滑动停止后通知列表重新加载
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // Only the idle state posts; dragging and settling post nothing.
                        postEvent("load", bundleOf("reload" to true))
                    }
                }
            }

            override fun onPageSelected(position: Int) {

            }
        })
    }
}
