/*
 * Tests the course page with its lecturer and category filters, the list of bought courses, and
 * the wallet with its withdraw form, driving screens through Screen's helpers and reading
 * server.store for what was saved. see() prints the visible texts with a TEXTS prefix before
 * returning them, so a failing run shows what was on screen.
 */
package com.dorriza.pcba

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

/** Courses, wallet and withdraw (jobs E3-E5). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class CourseFinanceJobsTest : Screen() {

    private fun see() = texts().also { println("TEXTS $it") }

    /**
     * Filtering the screen texts by this list keeps their on-screen order, so assertEquals checks
     * both which courses show and their order. For example, the lecturer filter must leave [两层板布线,
     * 欧姆定律十讲].
     */
    private val courses = listOf("两层板布线", "贴片焊接实操", "欧姆定律十讲")

    /** E3: the course page: recommended courses on top and the published list; the list of my bought courses. */
    @Test
    fun coursePageRecommendedListAndMine() {
        login()
        route("/app/course-page")
        waitFor(1000)
        val texts = see()
        assertTrue(texts.containsAll(listOf("精品", "免费", "讲师", "分类", "¥99.00", "¥49.00")))
        assertEquals(courses, texts.filter { it in courses })
        // A course still in preparation is left out of the published list.
        assertFalse(texts.contains("高速信号（筹备中）"))
        route("/course/course-list-page?location=mine")
        assertEquals(listOf("贴片焊接实操"), see().filter { it in courses })
    }

    /** E3: the lecturer filter, then a category on top of it, from their popups. */
    @Test
    fun courseLecturerAndCategoryFilters() {
        login()
        route("/app/course-page")
        tap("讲师")
        assertTrue(see().containsAll(listOf("全部", "林老师", "杰老师")))
        tap("林老师")
        back()
        // back() only closes the filter popup; the filtered list stays on screen.
        assertEquals(listOf("两层板布线", "欧姆定律十讲"), see().filter { it in courses })
        tap("分类")
        assertTrue(see().containsAll(listOf("电子基础", "电路", "焊接", "设计", "PCB 设计")))
        tap("PCB 设计")
        back()
        assertEquals(listOf("两层板布线"), see().filter { it in courses })
    }

    /** E4/E5: the wallet's balance and records by day; a withdrawal refused empty, zero and over the balance, then posted. */
    @Test
    fun walletAndWithdraw() {
        login()
        route("/finance/wallet-page")
        var texts = see()
        // The balance is the text shown right after its label.
        assertEquals("150.50", texts[texts.indexOf("余额（元）") + 1])
        assertEquals(1, texts.count { it.matches(Regex("\\d{4}年\\d\\d月\\d\\d日")) })
        assertTrue(texts.containsAll(listOf("+30.50", "+120.00")))
        tap("#fn_withdraw")
        // The withdrawable amount, 130.50, is less than the balance of 150.50.
        assertTrue(see().contains("可提现金额 130.50 元"))
        tap("#fn_withdraw")
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        // 130.51 is one cent over the withdrawable amount. A zero amount gets the same toast as an
        // empty field.
        type("请输入提现金额", "130.51")
        tap("#fn_withdraw")
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast())
        type("请输入提现金额", "0")
        tap("#fn_withdraw")
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        // None of the refused attempts stored a record.
        assertTrue(server.store.walletRecords.none { it.category == "withdraw" })
        type("请输入提现金额", "50")
        tap("#fn_withdraw")
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
        val record = server.store.walletRecords.single { it.category == "withdraw" }
        assertEquals(listOf("withdraw", 50.0, "wxpay"), listOf(record.category, record.amount, record.payType))
        back()
        texts = see()
        // 150.50 minus the withdrawn 50 gives 100.50.
        assertEquals("100.50", texts[texts.indexOf("余额（元）") + 1])
        // The newest date heading must be today in the default locale, since the withdrawal record
        // was posted today.
        val today = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date())
        assertEquals(today, texts.first { it.matches(Regex("\\d{4}年\\d\\d月\\d\\d日")) })
        assertTrue(texts.contains("-50.00"))
    }
}
