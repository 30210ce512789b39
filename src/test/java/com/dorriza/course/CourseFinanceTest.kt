/*
 * Robolectric UI tests for the course list, course filter cell, lecturer popup, wallet and
 * withdraw screens, each backed by a MockWebServer. Test subclasses stub out inject() where they
 * override it and supply a factory that builds the view model directly with a repository on the
 * test context. This lets the screens run without their usual dependency setup. The dispatcher
 * logs every path and answers by prefix with a JSON fixture, or 404 otherwise. Tests wait with
 * idleUntil and lay out the root at 1080×1920 so RecyclerViews bind rows. They then compare
 * visible text collected by texts() or the logged paths.
 */
package com.dorriza.course

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.TestApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.course.model.Option
import com.dorriza.course.ui.popup.LecturerPopupDialog
import com.dorriza.finance.ui.fragment.withdraw.FnWithdrawFragment
import com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import android.view.LayoutInflater
import com.dorriza.course.R as CR
import com.dorriza.course.api.CourseRepo
import com.dorriza.course.ui.cell.topcell.CourseTopCell
import com.dorriza.course.ui.cell.topcell.CourseTopModel
import com.dorriza.course.ui.fragment.CourseListFragment
import com.dorriza.course.ui.fragment.CourseModel
import com.dorriza.finance.R as FR
import com.dorriza.finance.api.FinanceRepo
import com.dorriza.finance.ui.fragment.wallet.FnWalletFragment
import com.dorriza.finance.ui.fragment.wallet.FnWalletModel
import com.dorriza.ui.widget.LabelLayout
import com.google.android.material.appbar.AppBarLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

/**
 * Ignores modelClass and casts whatever create() returns to T, so a mismatched model would only
 * fail with ClassCastException when used.
 */
fun factory(create: () -> ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}

/**
 * The wallet screen with injection turned off and a view model built from FinanceRepo on the
 * activity.
 */
class TestWallet : FnWalletFragment() {
    override fun inject() {}
    override fun getDefaultViewModelProviderFactory() =
        factory { FnWalletModel(requireActivity().application, FinanceRepo(requireActivity())) }
}

/**
 * The course list with injection turned off and a CourseModel built from CourseRepo.
 */
class TestCourseList : CourseListFragment() {
    override fun inject() {}
    override fun getDefaultViewModelProviderFactory() =
        factory { CourseModel(requireActivity().application, CourseRepo(requireActivity())) }
}

/**
 * The course top cell, wired the same way so its lecturer, category and recommend data come from
 * the mock server.
 */
class TestTopCell : CourseTopCell() {
    override fun inject() {}
    override fun getDefaultViewModelProviderFactory() =
        factory { CourseTopModel(requireActivity().application, CourseRepo(requireActivity())) }
}

/**
 * A bare fragment whose view is an empty FrameLayout, used as an event receiver and as an anchor
 * for popups.
 */
class Receiver : Fragment() {
    override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?) = FrameLayout(requireContext())
}

/**
 * Only the view model factory is replaced here; inject() is left as the superclass defines it.
 */
class TestWithdraw : FnWithdrawFragment() {
    override fun getDefaultViewModelProviderFactory() =
        factory { FnWithdrawModel(requireActivity().application, FinanceRepo(requireContext())) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CourseFinanceTest {
    private val server = MockWebServer()
    private val paths = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                paths.add(path)
                // Each branch matches by prefix, so query strings after the matched part do not
                // matter. The else branch returns a 404 directly, without the JSON header.
                val body = when {
                    path.startsWith("/fn/wallet/v1/withdraw") -> """{"code":0}"""
                    // The wallet id 12 in this fixture is the one the record-page path below is
                    // built with.
                    path.startsWith("/fn/wallet/v1?type=user") -> """{"code":0,"data":{"id":12,"balance":100.5,"frozen":0.5}}"""
                    path.startsWith("/fn/wallet/v1/12/record/page") -> """{"code":0,"page":1,"total":1,"list":[{"id":1,"title":"Income","amount":3.0,"flowType":"income","createTime":"2024-01-02T03:04:05Z"}]}"""
                    path.startsWith("/course/v1/page") -> """{"code":0,"page":1,"total":2,"list":[{"id":1,"name":"C1"},{"id":2,"name":"C2","price":9.9}]}"""
                    path.startsWith("/course/buy/v1/page") -> """{"code":0,"page":1,"total":1,"list":[{"id":3,"name":"Mine","courseBuyIds":[7]}]}"""
                    path.startsWith("/course/category/v1/top/list") -> """{"code":0,"data":[{"code":"t1","name":"Top1"}]}"""
                    path.startsWith("/course/category/v1/children/list") -> """{"code":0,"data":[{"code":"c1","name":"Child1"}]}"""
                    path.startsWith("/course/v1/lecturer/list") -> """{"code":0,"data":[{"id":5,"name":"Lee"}]}"""
                    path.startsWith("/course/v1/recommend/page") -> """{"code":0,"data":[{"id":1,"name":"R","type":"video"}]}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls check() with 5 ms sleeps for up to 5 seconds and does not fail on timeout; the
     * assertion that follows does. The final idle flushes work posted after check() turned true.
     */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first walk that collects the text of each visible TextView. A parent's visibility is
     * not checked.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * RecyclerViews create no child rows until measured and laid out, so texts() would miss list
     * items without this.
     */
    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun walletShowsBalanceThenRecords() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TestWallet()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Records are requested after the wallet itself, so waiting for the record path shows both
        // requests have gone out.
        idleUntil { paths.any { it.contains("/record/page") } }
        val root = fragment.requireView()
        // The balance 100.5 from the fixture is shown with two decimals.
        idleUntil { root.findViewById<TextView>(FR.id.fn_amount).text == "100.50" }
        assertEquals("100.50", root.findViewById<TextView>(FR.id.fn_amount).text.toString())
        layout(root)
        idleUntil { texts(root).contains("Income") }
        // The income record of amount 3.0 is expected as "+3.00".
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("我的钱包", "100.50", "Income", "+3.00")))
    }

    @Test
    fun courseListLoadsAndFollowsTheFilterEvent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TestCourseList()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { paths.any { it.startsWith("/course/v1/page") } }
        val root = fragment.requireView()
        layout(root)
        idleUntil { texts(root).contains("C2") }
        // The course with no price is expected to show the free label, and price 9.9 to show
        // "¥9.90".
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("C1", "免费", "C2", "¥9.90")))
        // An "option" event carrying lecturer and category arrays makes the list reload page 1
        // with those filters, giving the exact query checked below.
        fragment.postEvent("option", bundleOf("lecturerIds" to arrayOf("5"), "categoryCodes" to arrayOf("c1")))
        idleUntil { paths.any { it.contains("lecturerIds=5") } }
        assertTrue(paths.toString(), paths.any { it == "/course/v1/page?page=1&pageSize=15&categoryCodes=c1&lecturerIds=5" })
        // The overlay stays hidden until a "showPopup" event with isShow true arrives; the check
        // right after the post shows it is applied at once.
        val overlay = root.findViewById<View>(CR.id.background)
        assertEquals(View.GONE, overlay.visibility)
        fragment.postEvent("showPopup", bundleOf("isShow" to true))
        assertEquals(View.VISIBLE, overlay.visibility)
    }

    @Test
    fun mineListMarksCoursesOwned() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Location "mine" switches the list to the purchased-courses endpoint.
        val fragment = TestCourseList().apply { arguments = bundleOf("location" to "mine") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { paths.any { it.startsWith("/course/buy/v1/page") } }
        val root = fragment.requireView()
        layout(root)
        idleUntil { texts(root).contains("Mine") }
        assertTrue(texts(root).toString(), texts(root).contains("订单"))
    }

    @Test
    fun topCellLoadsFiltersAndPostsTheChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        // The cell's container sits in an AppBarLayout inside a CoordinatorLayout, because the
        // cell sets scroll flags on the container's AppBarLayout.LayoutParams. The cast at the
        // check below needs that parent.
        val appBar = AppBarLayout(activity).apply { addView(container, AppBarLayout.LayoutParams(-1, -2)) }
        val coordinator = CoordinatorLayout(activity).apply { addView(appBar, CoordinatorLayout.LayoutParams(-1, -2)) }
        activity.setContentView(coordinator)
        val cell = TestTopCell()
        activity.supportFragmentManager.beginTransaction().add(container.id, cell).commitNow()
        idleUntil { cell.viewModel.lecturers.value != null && cell.viewModel.categories.value != null }
        // A leading all option is added before the single lecturer from the server.
        assertEquals(listOf("全部", "Lee"), cell.viewModel.lecturers.value!!.map { it.name })
        // Categories also gain a leading entry, and its name is empty.
        assertEquals(listOf("", "Top1"), cell.viewModel.categories.value!!.map { it.name })
        // The children fetched for the top category end up as its childOption.
        assertEquals(listOf("Child1"), cell.viewModel.categories.value!![1].childOption.map { it.name })
        idleUntil { cell.recommendAdapter.itemCount == 1 }
        assertEquals(1, cell.recommendAdapter.itemCount)
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED,
            (container.layoutParams as AppBarLayout.LayoutParams).scrollFlags)

        val options = mutableListOf<Bundle>()
        val receiver = Receiver()
        // Added without a container so it only serves as the event observer.
        activity.supportFragmentManager.beginTransaction().add(receiver, "r").commitNow()
        receiver.observeEvent("option") { options.add(it) }
        // bar already collapsed: the popup drops down at once
        cell.onSlideOffset(1f)
        // Clicking the lecturer field opens the popup. It holds the all option plus one lecturer,
        // so 2 labels. Clicking index 1 picks the lecturer, and dismissing sends exactly one
        // "option" event with lecturerIds ["5"].
        cell.binding.lecturer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = cell.lecturerDialog!!
        assertTrue(popup.isShowing)
        val labels = popup.contentView.findViewById<LabelLayout>(CR.id.recycler)
        assertEquals(2, labels.childCount)
        labels.getChildAt(1).performClick()
        popup.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, options.size)
        assertEquals(listOf("5"), options[0].getStringArray("lecturerIds")!!.toList())
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Arguments are set before the commit so the fragment sees them when it is created; the idle
     * runs anything posted during creation.
     */
    private fun add(activity: FragmentActivity, fragment: Fragment, args: Bundle? = null): Fragment {
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lecturerPopupKeepsAllExclusive() {
        val activity = activity()
        val host = add(activity, Receiver())
        // The first option is the all option and starts selected.
        val data = MutableLiveData(listOf(Option("all", "全部").apply { isSelect = true }, Option("1", "A"), Option("2", "B")))
        var selected: Array<Option>? = null
        val popup = LecturerPopupDialog(host) {
            setDatas(data)
            setOnSelected { selected = it }
        }
        popup.showAsDropDown(host.requireView())
        idle()
        val labels = popup.contentView.findViewById<LabelLayout>(CR.id.recycler)
        assertEquals(3, labels.childCount)
        // Picking B clears the all option; clicking B again leaves nothing chosen, which
        // re-selects the first option, as the comment below notes.
        labels.getChildAt(1).performClick()
        assertEquals(listOf(false, true, false), data.value!!.map { it.isSelect })
        labels.getChildAt(1).performClick()
        // nothing selected: the first option is selected again
        assertEquals(listOf(true, false, false), data.value!!.map { it.isSelect })
        // Picking B then the all option clears B again. Picking the all option also closes the
        // popup and reports the list with only the first option selected.
        labels.getChildAt(2).performClick()
        labels.getChildAt(0).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals(listOf(true, false, false), selected!!.map { it.isSelect })
    }

    @Test
    fun withdrawPostsTheAmount() {
        val activity = activity()
        // The amount argument 100 is what the available-amount text shows as "100.00".
        val fragment = add(activity, TestWithdraw(), bundleOf("amount" to 100f)) as FnWithdrawFragment
        idle()
        val root = fragment.requireView()
        val texts = mutableListOf<String>()
        fun collect(v: View) { if (v is TextView) texts.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(root)
        assertTrue(texts.toString(), texts.contains("可提现金额 100.00 元"))
        assertTrue(texts.toString(), texts.contains("微信"))
        val amountEdit = findDecimal(root)!!
        // 200 exceeds the 100 available, so the click shows the toast checked below instead of
        // posting.
        amountEdit.setText("200")
        root.findViewById<View>(FR.id.fn_withdraw).performClick()
        idle()
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast())
        // The test expects this entry of 12.5 to be posted as amount=12, with the user type and
        // the wxpay withdraw type.
        amountEdit.setText("12.5")
        root.findViewById<View>(FR.id.fn_withdraw).performClick()
        val end = System.currentTimeMillis() + 5000
        while (paths.none { it.contains("withdraw") } && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
        // takeRequest returns the oldest request the server got, so this relies on the withdraw
        // post being the first request of this test.
        val req = server.takeRequest()
        assertEquals("amount=12&type=user&withdrawType=wxpay", req.body.readUtf8())
        val end2 = System.currentTimeMillis() + 3000
        while (ShadowToast.getTextOfLatestToast() != "提现申请已提交" && System.currentTimeMillis() < end2) { idle(); Thread.sleep(5) }
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first search that returns the first DecimalEditText found, or null.
     */
    private fun findDecimal(v: View): com.dorriza.ui.widget.DecimalEditText? {
        if (v is com.dorriza.ui.widget.DecimalEditText) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findDecimal(v.getChildAt(i))?.let { return it }
        return null
    }
}
