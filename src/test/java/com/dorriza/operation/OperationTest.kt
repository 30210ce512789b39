/*
 * Robolectric tests for the operation module: the points-record and QA repositories, record
 * grouping in RecordAdapter, the QA answer and quit dialogs, the QA edit list and the option
 * editor. Each network test starts its own MockWebServer and enqueues replies, which are served
 * strictly in request order. The enqueue order must therefore match the order the screen issues
 * its calls. Test subclasses replace the default view model factory so the models are built
 * straight from QaRepo on the application. Helpers idle the main looper, poll for up to 5 seconds
 * and collect visible text for the assertions.
 */
package com.dorriza.operation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.TestApp
import com.dorriza.base.ktx.onEvent
import com.dorriza.base.ktx.sendEvent
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.onMainLoop
import com.dorriza.operation.api.repo.QaRepo
import com.dorriza.operation.api.repo.UserRepo
import com.dorriza.operation.model.Record
import com.dorriza.operation.ui.dialog.qa.UoQaAnswerDialog
import com.dorriza.operation.ui.dialog.qa.UoQaQuitDialog
import com.dorriza.operation.ui.fragment.integral.RecordAdapter
import com.dorriza.ui.ktx.registerViewEvent
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

class TestAnswerDialog : UoQaAnswerDialog() {
    /**
     * Builds UoQaAnswerModel directly and ignores modelClass.
     */
    override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            com.dorriza.operation.ui.dialog.qa.UoQaAnswerModel(RuntimeEnvironment.getApplication(), QaRepo(RuntimeEnvironment.getApplication())) as T
    }
}

/**
 * Returns whatever make() builds, cast to the requested type without a check.
 */
fun <T : androidx.lifecycle.ViewModel> factory(make: () -> androidx.lifecycle.ViewModel) = object : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = make() as T
}
class TestEditFragment : com.dorriza.operation.ui.fragment.qa.UoQaEditFragment() {
    override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory = factory<androidx.lifecycle.ViewModel> { com.dorriza.operation.ui.fragment.qa.UoQaModel(RuntimeEnvironment.getApplication(), QaRepo(RuntimeEnvironment.getApplication())) }
}
class TestOptionFragment : com.dorriza.operation.ui.fragment.qa.UoQaOptionEditFragment() {
    override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory = factory<androidx.lifecycle.ViewModel> { com.dorriza.operation.ui.fragment.qa.UoQaModel(RuntimeEnvironment.getApplication(), QaRepo(RuntimeEnvironment.getApplication())) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OperationTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun repoCopiesAndPages() {
        val server = MockWebServer()
        server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        // The enqueued page has one income record of 30 and one expenses record of 10.
        server.enqueue(MockResponse().setBody("""{"code":0,"page":1,"total":2,"list":[{"id":5,"amount":30,"type":"income","remark":"qa","createTime":"Dec 16, 2024 10:00:00 AM"},{"id":6,"amount":10,"type":"expenses"}]}"""))
        val repo = UserRepo(RuntimeEnvironment.getApplication())
        val page = onMainLoop { repo.getRecordPage(1).first() }
        assertEquals(5L, page.list[0].id)
        // An income amount of 30 is expected to render as "+30".
        assertEquals("+30", page.list[0].getAmountStr(RuntimeEnvironment.getApplication()).toString())
        assertEquals("/operation/user/v1/points-record/page?page=1&pageSize=10", server.takeRequest().path)

        server.enqueue(MockResponse().setBody("""{"code":0,"data":[{"id":1,"title":"Q1","type":"choice","isMultiAnswer":"0","optionList":[{"id":11,"name":"a","isAnswer":1},{"id":12,"name":"b"}],"qaAnswer":null}]}"""))
        val qa = QaRepo(RuntimeEnvironment.getApplication())
        // With ids [1, 2] and user 9, the expected query repeats ids once per id.
        val live = qa.getQaList(arrayListOf(1L, 2L), 9L)
        var res: com.dorriza.base.model.api.Resource<List<com.dorriza.operation.model.UoQaVO>>? = null
        live.observeForever { res = it }
        val until = System.currentTimeMillis() + 5000
        while (res == null && System.currentTimeMillis() < until) { idle(); Thread.sleep(5) }
        assertEquals(2, res!!.data!![0].optionList.size)
        assertEquals("/operation/qa/v1/multi/list?ids=1&ids=2&userId=9", server.takeRequest().path)
        server.shutdown()
    }

    @Test
    fun recordsGroupByDay() {
        val adapter = RecordAdapter()
        // d2 is one minute after d1, and d3 is two days (2 × 86,400,000 ms) after d1.
        val d1 = Date(1734300000000L); val d2 = Date(1734300000000L + 60000); val d3 = Date(1734300000000L + 86400000L * 2)
        adapter.addData(listOf(Record().apply { createTime = d1 }, Record().apply { createTime = d2 }, Record().apply { createTime = d3 }))
        // Three records are expected to give 5 items, so the adapter adds two rows besides the
        // records.
        assertEquals(5, adapter.itemCount)
    }

    @Test
    fun answerDialogShowsQuestions() {
        val server = MockWebServer()
        server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        server.enqueue(MockResponse().setBody("""{"code":0,"data":[{"id":1,"title":"Q1","type":"choice","isMultiAnswer":"0","optionList":[{"id":11,"name":"a","isAnswer":1},{"id":12,"name":"b"}]},{"id":2,"title":"Q2","type":"question"}]}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"rightCount":"1","wrongCount":"0","integral":"5"}}"""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The question ids go in as a comma-separated string along with the user id.
        val dialog = TestAnswerDialog().apply { arguments = bundleOf("ids" to "1,2", "userId" to 9L) }
        dialog.show(activity.supportFragmentManager, "qa")
        idle()
        val until = System.currentTimeMillis() + 5000
        val root = dialog.requireView()
        fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        while (!texts(root).contains("Q1") && System.currentTimeMillis() < until) { idle(); Thread.sleep(5) }
        // Only the first question shows: a type label, the title and the options lettered "A a"
        // and "B b". The second question is not yet visible.
        assertEquals(listOf("单选", "Q1", "A a", "B b"), texts(root))
        val rv = root.findViewById<RecyclerView>(R.id.rvOptions)
        // The options list must be measured and laid out before it has child rows to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)); rv.layout(0, 0, 800, 2000)
        // Picking an option on the single-choice question moves the dialog on to Q2.
        rv.getChildAt(0).performClick()
        idle()
        assertTrue(texts(root).containsAll(listOf("问答", "Q2")))
        root.findViewById<TextView>(R.id.etAnswer).text = "my answer"
        root.findViewById<TextView>(R.id.tvSubmit).performClick()
        val u2 = System.currentTimeMillis() + 5000
        while (server.requestCount < 2 && System.currentTimeMillis() < u2) { idle(); Thread.sleep(5) }
        // Drops the list fetch so the next request is the submitted answers.
        server.takeRequest()
        val r2 = server.takeRequest()
        assertEquals("/operation/qa/v1/answer/multi", r2.path)
        // The choice answer carries its option ids as the string "11", and the text answer carries
        // its answer text. The ids are 0 because nothing set them.
        assertEquals("""{"list":[{"qaId":1,"qaOptionIds":"11","id":0},{"answer":"my answer","qaId":2,"id":0}],"id":0}""", r2.body.readUtf8())
        server.shutdown()
        val quit = UoQaQuitDialog().apply { arguments = bundleOf("quitType" to "1", "rightCount" to "1", "wrongCount" to "0", "integral" to "5", "count" to "2") }
        // Shown as a child of the answer dialog; clicking its cancel button removes the answer
        // dialog as well, which the final check asserts.
        quit.show(dialog.childFragmentManager, "quit")
        idle()
        assertTrue(texts(quit.requireView()).contains("答题完成"))
        quit.requireView().findViewById<TextView>(R.id.cancel).performClick()
        idle()
        assertTrue(!dialog.isAdded)
    }

    /**
     * Unlike the local helper in answerDialogShowsQuestions, this one also skips the children of
     * ViewGroups that are not visible.
     */
    fun texts(v: View): List<String> = if (v is android.view.ViewGroup && v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
    /**
     * Polls for up to 5 seconds and returns silently on timeout; the caller's assertion decides
     * the outcome.
     */
    fun waitFor(until: () -> Boolean) { val end = System.currentTimeMillis() + 5000; while (!until() && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) } }
    /**
     * Exact width of 1000, with the height capped at 3000 and laid out at the measured height.
     */
    fun layout(v: View) { v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST)); v.layout(0, 0, 1000, v.measuredHeight) }

    @Test
    fun answeredModeShowsResults() {
        val server = MockWebServer(); server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        // Every question already has an answer from the user. On Q1, the chosen ids 11 and 13 are
        // both options marked isAnswer, so the correct-answer text is expected.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":[{"id":1,"title":"Q1","type":"choice","isMultiAnswer":"1","integral":"5","optionList":[{"id":11,"name":"a","isAnswer":1},{"id":12,"name":"b"},{"id":13,"name":"c","isAnswer":1}],"qaAnswer":{"ownerType":"user","qaOptionIds":"11,13"}},{"id":2,"title":"Q2","type":"question","qaAnswer":{"ownerType":"user","answer":"hello"}}]}"""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TestAnswerDialog().apply { arguments = bundleOf("ids" to "1,2") }
        dialog.show(activity.supportFragmentManager, "qa")
        idle()
        waitFor { texts(dialog.requireView()).any { it.contains("回答正确") } }
        assertTrue(texts(dialog.requireView()).any { it.contains("回答正确") })
        server.shutdown()
    }

    @Test
    fun editListAndOptionCreate() {
        val server = MockWebServer(); server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        // userCount 3 is expected to show as the "3 人回答" label on the first row.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":[{"id":1,"title":"Q1","type":"choice","isMultiAnswer":"0","userCount":3},{"id":2,"title":"Q2","type":"question"}]}"""))
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TestEditFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { texts(page.requireView()).contains("Q2") }
        layout(page.requireView()); idle()
        assertTrue(texts(page.requireView()).containsAll(listOf("单选", "Q1", "3 人回答", "问答", "Q2")))
        val rv = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The delete button opens a ConfirmationDialog in the fragment's child manager, and
        // confirming it sends DELETE for question 1.
        rv.getChildAt(0).findViewById<View>(R.id.qaDelete).performClick()
        idle()
        val confirm = page.childFragmentManager.fragments.filterIsInstance<com.dorriza.base.ui.dialog.ConfirmationDialog>().first()
        confirm.requireView().findViewById<View>(com.dorriza.base.R.id.confirmOk).performClick()
        // requestCount counts every request since the server started, so 2 means the list fetch
        // plus the delete.
        waitFor { server.requestCount >= 2 }
        server.takeRequest()
        val del = server.takeRequest()
        assertEquals("/operation/qa/v1/1", del.path)
        assertEquals("DELETE", del.method)

        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        // Type "0" opens the editor for a choice question, and the post below carries type
        // "choice".
        val opt = TestOptionFragment().apply { arguments = bundleOf("type" to "0") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, opt).commitNow()
        idle(); layout(opt.requireView()); idle()
        // The screen's binding is fetched from the parent of the answer list view.
        val b = androidx.databinding.DataBindingUtil.getBinding<com.dorriza.operation.databinding.UoFragmentQaOptionEditBinding>(opt.requireView().findViewById<View>(R.id.uo_answer_edit_list).parent as View)!!
        b.uoQuestionTitle.setText("Which?")
        val list = b.uoAnswerEditList
        layout(opt.requireView()); idle()
        // Every row gets text "opt" plus its index. The expected post has exactly two options, so
        // the editor starts with two rows.
        for (i in 0 until list.childCount) {
            val row = androidx.databinding.DataBindingUtil.getBinding<com.dorriza.operation.databinding.UoViewItemAnswerEditBinding>(list.getChildAt(i))!!
            row.answerEdit.setText("opt" + i)
            // Checking the second row's answer setting makes it the option sent with isAnswer 1.
            if (i == 1) row.answerSetting.isChecked = true
        }
        b.determineAdd.performClick()
        // 3 counts the list fetch, the delete and this create, but two of them were already taken,
        // so the next take is the post.
        waitFor { server.requestCount >= 3 }
        val post = server.takeRequest()
        assertEquals("POST /operation/qa/v1", post.method + " " + post.path)
        assertEquals("""{"targetType":"content","title":"Which?","type":"choice","options":[{"isAnswer":0,"name":"opt0","id":0},{"isAnswer":1,"name":"opt1","id":0}],"id":0}""", post.body.readUtf8())
        server.shutdown()
    }
}
