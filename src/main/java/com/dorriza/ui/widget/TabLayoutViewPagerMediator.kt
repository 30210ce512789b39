/*
 * Links a ViewPager to a TabLayout whose owner must implement TabLayoutIniter, which styles the
 * layout, supplies tab models as LiveData and builds each tab's binding. Each emitted list of
 * models is copied into tabModels, attaches the fragment adapter on first use, and binds one model
 * per tab view through a view tag. Page-scroll and tab-select listeners keep selectedPosition and
 * previousPosition in step and pass the initer a 0–1 offset per tab, so tab visuals follow the
 * swipe. Reselecting a tab goes to the callback set through setTabSelectedCallback.
 */
package com.dorriza.ui.widget

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.ui.BR
import com.dorriza.ui.R
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.fragment.baseAppBar.viewpager.AppBarFragmentStateAdapter
import com.dorriza.ui.ktx.forEachTab
import com.dorriza.ui.ktx.forEachTabIndexed
import com.dorriza.ui.ktx.setCustomBinding
import com.dorriza.ui.model.TabBaseModel
import kotlin.math.abs

/**
 * 用于关联 TabLayout 与ViewPager
 */
class TabLayoutViewPagerMediator<T : TabBaseModel>(
    owner: LifecycleOwner,
    pager: ViewPager,
    tabLayout: TabLayout,
    adapter: AppBarFragmentStateAdapter,
    body: ((tabs: List<T>) -> Unit)? = null
) {

    /**
     * Latest non-empty model list; read lazily by the adapter's arguments binder and by
     * getTabModel.
     */
    private val tabModels = mutableListOf<T>()

    init {
        // The owner doubles as the initer, so a LifecycleOwner without TabLayoutIniter fails at
        // construction.
        if (owner !is TabLayoutIniter) {
            throw RuntimeException("需要实现 TabLayoutIniter接口")
        }
        val initer: TabLayoutIniter = owner
        initer.initTabLayout(tabLayout)
        tabLayout.setHasTransientState(true)
        // setupWithViewPager creates the tab views from the adapter, which bindTabs then decorates
        // once the pager has an adapter.
        tabLayout.setupWithViewPager(pager)

        initer.tabsData<T>().observe(owner) {
            bindTabs(pager, adapter, tabLayout, body, owner, initer, it)
        }

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, the selected tab becomes the baseline for the next
                    // gesture.
                    previousPosition = selectedPosition
                }
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // A jump of more than one page, as from tapping a distant tab, sets the old tab
                // fully off and the new one fully on rather than passing offsets through the tabs
                // in between.
                if (abs(previousPosition - selectedPosition) > 1) {
                    initer.onTabOffsetChanged(0f, tabLayout.getTabAt(previousPosition))
                    initer.onTabOffsetChanged(1f, tabLayout.getTabAt(selectedPosition))
                } else {
                    // During a swipe from position to position+1 the two offsets add up to 1, e.g.
                    // position 2 with offset 0.3 gives tab 2 a value of 0.7 and tab 3 a value of
                    // 0.3.
                    val to = position + 1
                    if (position < tabLayout.tabCount) {
                        initer.onTabOffsetChanged(1 - positionOffset, tabLayout.getTabAt(position))
                    }
                    if (to < tabLayout.tabCount) {
                        initer.onTabOffsetChanged(positionOffset, tabLayout.getTabAt(to))
                    }
                }
            }

            override fun onPageSelected(position: Int) {
            }

        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With an empty block this only reads the model stored by bindTabs; tabs without a
                // model are skipped.
                val model = tab.view.applyToViewTag<T>(R.id.ui_tab_data) {}
                if (model != null) {
                    initer.onTabStateChanged(model, tab)
                }
                selectedPosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val model = tab.view.applyToViewTag<T>(R.id.ui_tab_data) {}
                if (model != null) {
                    initer.onTabStateChanged(model, tab)
                }
                // The tab that just lost selection becomes previousPosition, which the jump check
                // in onPageScrolled compares with selectedPosition.
                previousPosition = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tabSelectedCallback?.invoke(tab.position)
            }

        })
    }

    private fun bindTabs(
        pager: ViewPager,
        adapter: AppBarFragmentStateAdapter,
        tabLayout: TabLayout,
        onTabsCallback: ((List<T>) -> Unit)?,
        owner: LifecycleOwner,
        initer: TabLayoutIniter,
        tabs: List<T>?,
    ) {
        // Null or empty emissions are ignored, so the previous models and bindings stay in place.
        if (tabs.isNullOrEmpty()) return
        tabModels.clear()
        tabModels.addAll(tabs)
        // The adapter is configured and attached only on the first list; later lists replace the
        // models but do not change the page count set here.
        if (pager.adapter == null) {
            adapter.setPageCount(tabs.size)
            // The binder calls getTabModel when a page's arguments are built, so it reads whatever
            // tabModels holds at that moment.
            adapter.setArgumentsBinder { i, arguments ->
                val tabData = getTabModel(i)
                if (owner is TabAppBarCell) {
                    owner.bindTabData(tabData, arguments)
                } else {
                    arguments.putSerializable("tabData", tabData)
                }
            }
            pager.adapter = adapter
        }
        // Tabs past the end of the list keep their previous model and binding.
        tabLayout.forEachTabIndexed { tab, pos ->
            val tabData = tabs.getOrNull(pos) ?: return@forEachTabIndexed
            tab.view.setTag(R.id.ui_tab_data, tabData)
            // A new binding is created for each tab on every emission, given the model as variable
            // i, and set as the tab's custom view.
            initer.createTabBinding(tabLayout).also {
                it.setVariable(BR.i, tabData)
            }.also { setCustomBinding(tab, it) }
        }
        onTabsCallback?.invoke(tabs)
        // The tab that is already selected gets no select event, so its state callback is sent
        // here to style it with the new model.
        tabLayout.forEachTab { tab ->
            if (tab.position == tabLayout.selectedTabPosition) {
                val tabData = tab.view.applyToViewTag<T>(R.id.ui_tab_data) {}
                if (tabData != null) {
                    initer.onTabStateChanged(tabData, tab)
                }
            }
        }
        // Six or more tabs switch to scrollable mode; with fewer, the mode set in initTabLayout is
        // left as it is.
        if (tabs.size >= 6) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    private var selectedPosition = 0
    private var previousPosition = 0

    fun getTabModel(position: Int): T? {
        // Returns null only before the first list arrives; after that the position must be below
        // the list size, or the index lookup throws.
        return if (tabModels.isEmpty()) null else tabModels[position]
    }

    private var tabSelectedCallback: ((position: Int) -> Unit)? = null

    fun setTabSelectedCallback(body: (position: Int) -> Unit) {
        tabSelectedCallback = body
    }

    /**
     * Reads the tag under id with an unchecked cast, lets block act on it, writes the same
     * reference back and returns it.
     */
    private fun <R> View.applyToViewTag(id: Int, block: R?.() -> Unit): R? {
        val item = this.getTag(id) as R?
        block(item)
        this.setTag(id, item)
        return item
    }
}
