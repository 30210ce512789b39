package com.dorriza.content.ui.fragment.content.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ktx.getCell
import com.dorriza.base.ktx.getFragment
import com.dorriza.base.ktx.sendEvent
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CtPageFragment : Hilt_CtPageFragment() {
    private val listModel by viewModels<CtListModel>()

    var extra: Bundle? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // Kept because the app bar cell and every page fragment are built from these same
        // arguments.
        this.extra = extra
        listModel.initParams(extra)
    }

    override fun createAppBarCell(): AppBarCell? {
        // Category is checked first, so it wins over column and other; any other kind gets no app
        // bar.
        return when {
            listModel.isCategory() -> {
                getCell("/content/category-cell") {
                    with(extra)
                } as AppBarCell?
            }

            listModel.isColumn() || listModel.isOther() -> {
                getCell("/content/column-other-cell") {
                    with(extra)
                } as AppBarCell?
            }

            else -> {
                null
            }
        }


    }

    override fun createFragment(position: Int) =
        getFragment("/content/content-list-widget") {
            // Position is ignored: every page gets a copy of the same extras.
            putAll(extra)
        }

    override fun initView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initView(parent, savedInstanceState)
        // 滑动停止后通知列表重新加载
        pageBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Reload only once the scroll settles, so a drag that ends on the same page
                    // still reloads.
                    ViewPager.SCROLL_STATE_IDLE -> {
                        sendEvent("load", bundleOf("reload" to true))
                    }
                }
            }

            override fun onPageSelected(position: Int) {

            }
        })
    }
}
