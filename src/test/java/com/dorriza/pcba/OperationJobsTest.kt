package com.dorriza.pcba

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import backend.Points
import backend.Qa
import backend.QaOption
import backend.QaRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Operation: points and Q&A (manage, edit, answer, quit, records) (jobs E1-E2). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class OperationJobsTest : Screen() {

    /** The shown views that [pick] accepts, in screen order. */
    private fun all(pick: (View) -> Boolean): List<View> = windows().flatMap { all(it, pick) }

    private fun all(v: View, pick: (View) -> Boolean): List<View> = if (!v.isShown) emptyList()
    else listOfNotNull(v.takeIf(pick)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), pick) } } ?: emptyList())

    private fun options() = all { it is EditText && it.hint == "请输入选项内容" }.map { it as EditText }

    private fun see() = texts().also { println("TEXTS $it") }

    /** E1: the points total from the user data service and the records grouped by day, newest first. */
    @Test
    fun pointsWithRecordsGroupedByDay() {
        val s = server.store
        val day = 24 * 3600 * 1000L
        s.points += Points(s.nextId(), 4, 5, "income", "qa", 0, "答题", s.now() - day)
        s.points += Points(s.nextId(), 4, 3, "expenses", "exchange", 0, "兑换", s.now())
        login()
        route("/operation/integral-page")
        val texts = see()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = format.format(Date())
        val yesterday = format.format(Date(System.currentTimeMillis() - day))
        assertEquals("12", texts[texts.indexOf("积分明细") + 1])
        assertEquals(listOf(today, "兑换", "-3", yesterday, "答题", "+5", "注册奖励", "+10"),
            texts.filter { it == today || it == yesterday || it in listOf("兑换", "-3", "答题", "+5", "注册奖励", "+10") })
    }

    /** E2: a multi-answer choice question (an empty title refused) and a short question are created on the server and listed. */
    @Test
    fun qaCreateChoiceAndShortQuestions() {
        login()
        route("/uo/qa-edit-page")
        assertTrue(see().containsAll(listOf("单选", "常见的四层板叠层是？", "问答", "说说你焊过的第一块板")))
        tap("添加选择题")
        tap("确定添加")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        type("请输入题目", "哪些是常用的焊料？")
        tap("添加选项")
        listOf("锡铅焊料", "无铅焊料", "铝").zip(options()).forEach { (name, edit) -> edit.setText(name) }
        val switches = all { it is Switch }
        switches[0].performClick(); switches[1].performClick()
        tap("确定添加")
        waitFor(1000)
        val choice = server.store.qas.single { it.title == "哪些是常用的焊料？" }
        assertEquals(listOf("choice", "content"), listOf(choice.type, choice.targetType))
        assertEquals(listOf("锡铅焊料" to 1, "无铅焊料" to 1, "铝" to 0), choice.options.map { it.name to it.isAnswer })
        assertTrue(see().containsAll(listOf("多选", "哪些是常用的焊料？")))
        tap("添加问答题")
        type("请输入题目", "你用什么烙铁？")
        tap("确定添加")
        waitFor(1000)
        assertEquals("question", server.store.qas.single { it.title == "你用什么烙铁？" }.type)
        assertTrue(see().contains("你用什么烙铁？"))
    }

    /** E2: editing a question loads it and puts the new title; deleting asks, then removes it on the server. */
    @Test
    fun qaEditAndDelete() {
        login()
        route("/uo/qa-edit-page")
        tap("#qaEdit")
        waitFor(1000)
        assertTrue(see().contains("[说说你焊过的第一块板]"))
        type("说说你焊过的第一块板", "说说你焊过的第一块电路板")
        tap("确定修改")
        waitFor(1000)
        assertEquals("说说你焊过的第一块电路板", server.store.qas.single { it.id == 62L }.title)
        assertTrue(see().contains("说说你焊过的第一块电路板"))
        tap("#qaDelete")
        assertTrue(see().contains("确定删除这道题吗？"))
        tap("删除")
        waitFor(1000)
        assertTrue(server.store.qas.none { it.id == 62L })
        assertFalse(see().contains("说说你焊过的第一块电路板"))
        assertTrue(texts().contains("常见的四层板叠层是？"))
    }

    /** E2: another user answers single, multi and text questions; the summary, the server's answers and points, then the results. */
    @Test
    fun qaAnswerSingleMultiAndTextWithResults() {
        val s = server.store
        val multi = Qa(s.nextId(), 4, s.now()).apply {
            title = "哪些是常用的焊料？"; type = "choice"; targetType = "content"
            options = listOf(QaOption(s.nextId(), "锡铅焊料", 1, 0), QaOption(s.nextId(), "无铅焊料", 1, 1), QaOption(s.nextId(), "铝", 0, 2))
        }
        s.qas += multi
        login("13800000002")
        route("/operation/qa-dialog?ids=61,${multi.id},62")
        assertTrue(see().containsAll(listOf("单选", "常见的四层板叠层是？")))
        tap("A 信号-地-电源-信号")
        assertTrue(see().containsAll(listOf("哪些是常用的焊料？", "A 锡铅焊料", "C 铝")))
        tap("A 锡铅焊料")
        tap("C 铝")
        tap("提交")
        assertTrue(see().contains("说说你焊过的第一块板"))
        type("请输入你的回答", "第一块是收音机")
        tap("提交")
        waitFor(1000)
        val summary = see().joinToString("|")
        assertTrue(summary, summary.contains("共答3题") && summary.contains("获得 2 积分"))
        assertEquals(listOf(true, false, null), listOf(61L, multi.id, 62L).map { id -> s.qaAnswers.single { it.qaId == id && it.userId == 2L }.right })
        assertEquals("第一块是收音机", s.qaAnswers.single { it.qaId == 62L }.answer)
        assertEquals(2, s.points.filter { it.userId == 2L }.sumOf { it.amount })
        tap("查看答案")
        assertTrue(see().containsAll(listOf("常见的四层板叠层是？", "回答正确， 获得 2 积分")))
    }

    /** E2: closing before the end asks to quit with the number left; going on keeps the question. */
    @Test
    fun qaQuitDialogCountsWhatIsLeft() {
        login("13800000002")
        route("/operation/qa-dialog?ids=61,62")
        tap("A 信号-地-电源-信号")
        tap("#ivClose")
        assertTrue(see().containsAll(listOf("确定退出答题吗？", "还有 1 道题未答")))
        tap("继续答题")
        assertFalse(see().contains("确定退出答题吗？"))
        assertTrue(texts().contains("说说你焊过的第一块板"))
    }

    /** E2: the records of others answering my questions. */
    @Test
    fun qaRecordsOfOthersAnswering() {
        val s = server.store
        s.qaRecords += QaRecord(s.nextId(), 2, 4, "content", 2, 1, 1, 2, s.now() - 1000)
        s.qaRecords += QaRecord(s.nextId(), 3, 4, "content", 2, 2, 0, 4, s.now())
        login()
        route("/uo/qa-record-list-page")
        val texts = see()
        assertTrue(texts.containsAll(listOf("阿杰", "Mia")))
        assertTrue(texts.indexOf("Mia") < texts.indexOf("阿杰"))
    }
}
