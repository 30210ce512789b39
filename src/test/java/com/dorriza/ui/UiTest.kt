/*
 * Tests two tab screens under Robolectric with TestApp. ThreeTabs gives NavMainActivity three nav
 * names with blank pages. NamedTabs is a TabAppBarCell whose tabs come from a MutableLiveData; it
 * records each tab state change as "name:selected" and puts each tab's name into its page's
 * arguments. The first test checks the bottom nav's labels, selection, pager position and unread
 * badge. The second test adds the cell to a bare FragmentActivity, posts three models, selects the
 * third tab and reads the pager and the recorded states back.
 */
package com.dorriza.ui

import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.TestApp
import com.dorriza.ui.activity.NavMainActivity
import com.dorriza.ui.cell.TabAppBarCell
import com.dorriza.ui.databinding.UiViewItemBottomNavBinding
import com.dorriza.ui.databinding.UiViewTabBinding
import com.dorriza.ui.ktx.tabBinding
import com.dorriza.ui.model.TabBaseModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class ThreeTabs : NavMainActivity() {
    override val navNames = arrayOf("首页", "消息", "我的")
    override fun createFragment(position: Int) = Fragment()
}

class NamedTabs : TabAppBarCell() {
    val data = MutableLiveData<List<TabBaseModel>>()
    /**
     * Appended in call order; the test uses containsAll, so order and repeats don't affect it.
     */
    val states = mutableListOf<String>()
    override fun createPage(position: Int): Fragment = Fragment()
    override fun initTabLayout(tabLayout: TabLayout) {}
    @Suppress("UNCHECKED_CAST")
    override fun <T : TabBaseModel> tabsData(): LiveData<List<T>> = data as LiveData<List<T>>
    override fun onTabOffsetChanged(offset: Float, tab: TabLayout.Tab?) {}
    override fun onTabStateChanged(model: TabBaseModel, tab: TabLayout.Tab) {
        states.add(model.name + ":" + tab.isSelected)
    }
    override fun createTabBinding(tabLayout: TabLayout): ViewDataBinding =
        DataBindingUtil.inflate<UiViewTabBinding>(layoutInflater, R.layout.ui_view_tab, tabLayout, false)
    /**
     * The name read back from page 1's arguments in the second test comes from here; a null
     * tabData stores a null name.
     */
    override fun bindTabData(tabData: TabBaseModel?, arguments: Bundle) {
        arguments.putString("name", tabData?.name)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class UiTest {
    /**
     * Runs queued main-looper tasks so tab and pager changes land before the asserts that follow.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun navMainActivityTabsSelectAndCountUnread() {
        val activity = Robolectric.buildActivity(ThreeTabs::class.java).setup().get()
        val nav = activity.binding.bottomNav
        assertEquals(3, nav.tabCount)
        val home = nav.getTabAt(0)!!.tabBinding() as UiViewItemBottomNavBinding
        assertEquals("首页", home.navText.text.toString())
        assertTrue(home.navText.isSelected)
        activity.selectTab(2)
        idle()
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertFalse(home.navText.isSelected)
        // 120 is set on tab index 1 and shows as "99+", so counts over 99 are capped in the label.
        activity.setTabUnreadCount(120, 1)
        assertEquals("99+", (nav.getTabAt(1)!!.tabBinding() as UiViewItemBottomNavBinding).unreadText.text.toString())
    }

    @Test
    fun mediatorBindsTabsToPagesAndReportsState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cell = NamedTabs()
        // commitNow attaches the cell at once, so its view exists before the tab data is posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cell).commitNow()
        cell.data.value = listOf("A", "B", "C").map { name -> TabBaseModel().also { it.name = name } }
        idle()
        val tabs = cell.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        idle()
        val pager = cell.requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.currentItem)
        // After selecting C, A must have been reported unselected and C selected.
        assertTrue(cell.states.containsAll(listOf("A:false", "C:true")))
        // instantiateItem at position 1 gives page B's fragment, whose arguments carry "B".
        assertEquals("B", (pager.adapter!!.instantiateItem(pager, 1) as Fragment).arguments!!.getString("name"))
    }
}
