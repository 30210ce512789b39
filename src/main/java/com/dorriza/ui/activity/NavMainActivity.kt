/*
 * An abstract Android activity that pairs a ViewPager of fragments with a bottom TabLayout and an
 * optional side drawer, all from one data-bound layout. In initView the pager is wired first, then
 * tabs are built from NavData made from navNames, each with its own item binding. The drawer is
 * then placed by the subclass's gravity or hidden, and uploadNav syncs every tab's selected text.
 * Page swipes select the matching tab and tab selection moves the pager, so the two stay in step,
 * while a subclass can veto a tab switch through shouldInterceptTab. onCreate styles a separate
 * scrim view that fades in as the drawer slides open.
 */
package com.dorriza.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.dorriza.base.data.DataStateHandler
import com.dorriza.base.ktx.addTabs
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.findCell
import com.dorriza.base.startup.StartUp
import com.dorriza.base.ui.activies.BaseMainActivity
import com.dorriza.base.ui.adapter.simple.SimpleFragmentPageAdapter
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.utils.dp2px
import com.dorriza.base.utils.screenWidth
import com.dorriza.base.viewBinding.bindingAdapter.setTextSelected
import com.dorriza.ui.R
import com.dorriza.ui.adapter.PageChangeAdapter
import com.dorriza.ui.databinding.UiActivityBaseMainBinding
import com.dorriza.ui.databinding.UiViewItemBottomNavBinding
import com.dorriza.ui.ktx.findView
import com.dorriza.ui.ktx.forEachTab
import com.dorriza.ui.ktx.setTabBinding
import com.dorriza.ui.ktx.tabBinding
import com.dorriza.ui.model.NavData
import java.lang.ref.SoftReference

/**
 * Description:带下拉列表，底部tab的页面
 */
abstract class NavMainActivity() : BaseMainActivity() {

    /**
     * Read in setupPager to enable pager swiping, and through isTouchEnabled to decide whether
     * activateTab animates the page change; changing it after initView does not re-apply touch
     * handling.
     */
    var touchEnabled = false

    val bindingDelegate = dataBinding(R.layout.ui_activity_base_main)
    val binding get() = bindingDelegate.value as UiActivityBaseMainBinding
    val otherContainerDelegate = findView(R.id.other)
    /**
     * Nullable cast: when the lookup yields null, initView skips createContainerView entirely.
     */
    val otherContainer get() = otherContainerDelegate.value as FrameLayout?
    val isTouchEnabled get() = touchEnabled

    val currentPosition get() = binding.viewPager.currentItem

    /**
     * Its size sets both the page count and the number of bottom tabs; one name or fewer hides the
     * tab bar.
     */
    abstract val navNames: Array<String>

    /**
     * First value is the scrim color, second the maximum scrim alpha; a negative alpha keeps
     * DrawerLayout's own scrim, and only an alpha within 0..1 drives the fade listener added in
     * onCreate.
     */
    open fun getScrimStyle(): Pair<Int, Float> {
        return Pair(Color.BLACK, 0.5f)
    }

    /**
     * 结合DrawerLayout.LayoutParams.gravity，设置DrawerLayout.LayoutParams
     * @return Int?
     *  null:不需要，pass
     *  Gravity.END:侧滑在右边
     *  Gravity.START:侧滑在左边
     */
    open fun getDrawerGravity(): Int? {
        return null
    }

    /**
     * Lazy, so navNames from the subclass is read only when the pager first needs it; each page is
     * built on demand by createFragment.
     */
    val pageAdapter: SimpleFragmentPageAdapter<NavData> by lazy {
        object : SimpleFragmentPageAdapter<NavData>(supportFragmentManager) {
            override fun getCount(): Int {
                return navNames.size
            }

            override fun getItem(position: Int): Fragment {
                return createFragment(position)
            }

        }
    }

    /**
     * Any value other than the ones listed, including null, returns null, which initView and
     * openDrawer treat as having no drawer.
     */
    fun resolveDrawerGravity(rawGravity: Int?): Int? {
        // 3、5 分别为 Gravity.LEFT、Gravity.RIGHT
        return when {
            rawGravity == Gravity.START || rawGravity == 3 -> Gravity.START
            rawGravity == Gravity.END || rawGravity == 5 -> Gravity.END
            else -> null
        }
    }

    abstract fun createFragment(position: Int): Fragment
    open fun createContainerView(parent: ViewGroup): View? {
        return null
    }

    open fun createBottomCoverView(parent: ViewGroup): View? {
        return null
    }

    override fun initView(parent: ViewGroup, savedInstanceState: Bundle?) {
        // Stretches flContainer to full height before super.initView runs.
        val view = findViewById<View>(R.id.flContainer)
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
        super.initView(parent, savedInstanceState)

        val navData = navNames.map {
            NavData(it)
        }
        // The container keeps its layout visibility unless the subclass supplies a view.
        otherContainer?.let {
            val view = createContainerView(it)
            if (view != null) {
                it.visibility = View.VISIBLE
                it.addView(view)
            }
        }
        // The adapter is attached before tabs are added, so any tab selection fired while tabs are
        // added can already move the pager.
        setupPager()
        initBottomNav(navData)
        val gravity = resolveDrawerGravity(getDrawerGravity())
        if (gravity == null) {
            hideDraw()
        } else {
            // Assumes the drawer view's params are DrawerLayout.LayoutParams; the cast throws
            // otherwise.
            binding.draw.layoutParams = binding.draw.layoutParams.apply {
                this as DrawerLayout.LayoutParams
                this.gravity = gravity
            }
            binding.draw.visibility = View.VISIBLE
        }
        val coverContainer = binding.bottomCover
        val coverView = createBottomCoverView(coverContainer)
        if (coverView != null) {
            coverContainer.addView(coverView)
            coverContainer.visibility = View.VISIBLE
        }
        // Uses the default -1, so every tab's text state is synced to the bar's current selection.
        uploadNav()
    }

    fun unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun lockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Does nothing when the subclass gives no drawer gravity.
     */
    fun openDrawer() {
        resolveDrawerGravity(getDrawerGravity())?.let {
            binding.drawerLayout.openDrawer(it)
        }
    }

    /**
     * Returns a listener that shrinks and shifts the main content while the drawer grows; it takes
     * effect only once passed to addDrawerListener, and the first child of drawerLayout must be a
     * CardView or the cast throws.
     */
    fun scale(size: Int = dp2px(15)) = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            val floatSize = size * slideOffset
            var view = (binding.drawerLayout.getChildAt(0)) as CardView
            var mScrimOpacity = 0.3
            // At offset 0 the content scale is 0.7 + 0.3 = 1.0 and the drawer's scaleY is 0.7; at
            // offset 1 they swap to 0.7 and 1.0.
            var scaleFactor = (0.7f + mScrimOpacity * (1 - slideOffset)).toFloat()
            var drawerScaleFactor = (1 - mScrimOpacity * (1 - slideOffset)).toFloat()
            drawerView.scaleY = drawerScaleFactor
            view.scaleY = scaleFactor
            view.scaleX = scaleFactor
            view.radius = floatSize //设置圆角
            // Example: screen 1000px and drawer 800px give a margin of 150 and a shift of 650px
            // when fully open, negated for an END drawer.
            val marginDrawer = (screenWidth() - screenWidth() * 0.7f) / 2
            var vi = (drawerView.measuredWidth - marginDrawer) * slideOffset
            val gravity = resolveDrawerGravity(getDrawerGravity())
            if (gravity == Gravity.END) {
                vi = (marginDrawer - drawerView.measuredWidth) * slideOffset
            }
            view.translationX = vi
        }
    }

    /**
     * Lighter variant of scale: the content slides by the drawer's full width and its corners
     * round up to size px, with no scaling.
     */
    fun translation(size: Int = dp2px(15)) = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            super.onDrawerSlide(drawerView, slideOffset)
            val floatSize = size * slideOffset
            var view = (binding.drawerLayout.getChildAt(0)) as CardView
            view.radius = floatSize //设置圆角
            var vi = drawerView.measuredWidth * slideOffset
            val gravity = resolveDrawerGravity(getDrawerGravity())
            if (gravity == Gravity.END) {
                vi = -drawerView.measuredWidth * slideOffset
            }
            view.translationX = vi
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartUp.start(this)
        val (color, alpha) = getScrimStyle()
        // A non-negative alpha swaps the drawer's built-in scrim for the scrim view, whose alpha
        // then tracks the slide; the default 0.5 at half open gives 0.25.
        if (alpha >= 0) {
            binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
            binding.scrim.setBackgroundColor(color)
        }
        if (alpha in 0.0f..1.0f) {
            addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)
                    binding.scrim.alpha = slideOffset * alpha
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        DataStateHandler.refresh()
    }

    fun addDrawerListener(style: DrawerLayout.DrawerListener) {
        binding.drawerLayout.addDrawerListener(style)
    }

    /**
     * No view is added when findCell returns null or loadView reports a null view.
     */
    fun loadDrawFromPath(path: String) {
        val cell = findCell(path) as BaseCell?
        cell?.also { holder ->
            holder.loadView {
                if (it != null) {
                    setDraw(it)
                }
            }
        }
    }

    fun setDraw(view: View) {
        binding.draw.addView(view)
    }

    fun hideDraw() {
        binding.draw.visibility = View.GONE
    }

    fun selectTab(position: Int) {
        val tab = binding.bottomNav.getTabAt(position)
        binding.bottomNav.selectTab(tab)
    }

    /**
     * Positions with no tab are ignored.
     */
    fun setTabUnreadCount(count: Int, position: Int) {
        val tab = binding.bottomNav.getTabAt(position)
        if (tab == null) {
            return
        }
        val itemBinding = tab.tabBinding() as UiViewItemBottomNavBinding?
        itemBinding?.also {
            val item = it.navData
            item?.unReadCount = count
            // Setting the mutated NavData back on the binding pushes the new count to the tab's
            // views.
            it.navData = item
        }
    }

    fun initBottomNav(dataList: List<NavData>) {
        // Only hides the bar; a single entry still gets its page and tab.
        if (dataList.size <= 1) {
            binding.bottomNav.visibility = View.GONE
        }
        pageAdapter.data.apply {
            clear()
            addAll(dataList)
        }
        pageAdapter.notifyDataSetChanged()
        binding.bottomNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Holds the tab just unselected; TabLayout calls onTabUnselected before onTabSelected,
            // so an intercepted selection can jump back to it.
            private var lastTab: SoftReference<Tab>? = null
            override fun onTabSelected(tab: Tab?) {
                if (tab == null) {
                    lastTab = null
                    return
                }
                // An intercepted tab never moves the pager; reselecting the previous tab re-enters
                // this listener, which deactivates the intercepted tab and activates the old one.
                if (shouldInterceptTab(tab.position)) {
                    onNavTabIntercepted(tab.position)
                    lastTab?.get()?.also {
                        binding.bottomNav.selectTab(it)
                    }
                } else {
                    activateTab(tab)
                }
                // Cleared after every selection so a stale tab is never restored later.
                lastTab = null
            }

            override fun onTabUnselected(tab: Tab?) {
                lastTab = SoftReference(tab)
                deactivateTab(tab)
            }

            override fun onTabReselected(tab: Tab?) {
                if (tab == null) return
                val itemBinding = tab.tabBinding() as UiViewItemBottomNavBinding?
                itemBinding?.also {
                    onNavTabReselected(it, tab.position)
                }
            }

        })
        binding.bottomNav.addTabs(dataList) { item, tab ->
            val itemBinding = UiViewItemBottomNavBinding.inflate(
                layoutInflater,
                binding.bottomNav,
                false
            )
            itemBinding.navData = item
            tab.setTabBinding(itemBinding)
        }
    }

    /**
     * Returning true keeps the current page, calls onNavTabIntercepted and restores the previously
     * selected tab.
     */
    open fun shouldInterceptTab(position: Int): Boolean {
        return false
    }

    open fun onNavTabIntercepted(position: Int) {

    }

    open fun onNavTabSelected(tab: UiViewItemBottomNavBinding, position: Int) {}
    open fun onNavTabUnselected(tab: UiViewItemBottomNavBinding, position: Int) {}
    open fun onNavTabReselected(tab: UiViewItemBottomNavBinding, position: Int) {}

    fun setupPager() {
        binding.viewPager.setEnableTouch(touchEnabled)
        binding.viewPager.addOnPageChangeListener(object : PageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                val tab = binding.bottomNav.getTabAt(position)
                // The guard avoids selecting an already-selected tab, which would fire
                // onTabReselected instead of a normal selection.
                if (binding.bottomNav.selectedTabPosition != position) binding.bottomNav.selectTab(tab)
            }
        })
        binding.viewPager.setAdapter(pageAdapter)
    }


    fun activateTab(tab: Tab?) {
        if (tab == null) {
            return
        }
        val itemBinding = tab.tabBinding() as UiViewItemBottomNavBinding?
        if (itemBinding != null) {
            // Scrolls smoothly only when swiping is enabled.
            binding.viewPager.setCurrentItem(tab.position, isTouchEnabled)
            itemBinding.navText.setTextSelected(true)
            onNavTabSelected(itemBinding, tab.position)
        }
    }

    fun deactivateTab(tab: Tab?) {
        if (tab == null) {
            return
        }
        val itemBinding = tab.tabBinding() as UiViewItemBottomNavBinding?
        if (itemBinding != null) {
            itemBinding.navText.setTextSelected(false)
            onNavTabUnselected(itemBinding, tab.position)
        }
    }

    /**
     * With -1 every tab is resynced; for another index only that tab is checked, and nothing
     * happens if it is out of range.
     */
    fun uploadNav(currentPosition: Int = -1) {
        when {
            currentPosition == -1 -> {
                binding.bottomNav.forEachTab {
                    updateTabSelection(it, -1)
                }
            }
            else -> {
                binding.bottomNav.run {
                    for (index in 0 until tabCount) {
                        if (index == currentPosition) {
                            val tab = binding.bottomNav.getTabAt(index)
                            if (tab != null) {
                                updateTabSelection(tab, currentPosition)
                            }
                            return@run
                        }
                    }
                }
            }
        }

    }

    /**
     * The selected tab is activated, moving the pager to it, unless currentPosition equals its
     * position, in which case it is left alone; every other tab is deactivated. So with -1 the
     * selected tab is always reactivated, while uploadNav with that tab's index changes nothing.
     */
    fun updateTabSelection(tab: Tab, currentPosition: Int) {
        if (binding.bottomNav.selectedTabPosition == tab.position) {
            if (currentPosition == tab.position) {
                return
            }
            activateTab(tab)
        } else {
            deactivateTab(tab)
        }

    }
}
