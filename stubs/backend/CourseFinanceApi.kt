// Part of the backend stand-in (see BackendServer.kt): the app's backend can't be had here, so this serves its CourseFinance endpoints from the in-memory store.
package backend

import com.google.gson.JsonObject

// Courses with categories and lecturers, bought courses, and the wallet: balance, records and withdrawals
// (course, course/category, course/buy, fn/wallet/v1).

fun Store.lecturerJson(l: JsonObject): JsonObject {
    // Courses are keyed by id so that each purchase below can look up the price of the course it
    // bought. Only courses whose lecturerId equals this lecturer's id count.
    val own = courses.filter { it.long("lecturerId") == l.long("id") }.associateBy { it.long("id") }
    // Every purchase of any of the lecturer's courses counts as one order, so a course bought
    // twice adds two.
    val orders = purchases.filter { it.courseId in own.keys }
    val user = l.long("userId")?.let { user(it) }
    return l.deepCopy().apply {
        addProperty("courseCount", own.size)
        addProperty("orderCount", orders.size)
        // incomeCount sums each order's course price, then truncates. For example, two orders of a
        // 9.9 course give 19.8, sent as 19. A course without a price adds 0.
        addProperty("incomeCount", orders.sumOf { own[it.courseId]?.double("price") ?: 0.0 }.toInt())
        add("user", json(user?.let { baseUser(it) }))
        // The lecturer's own avatar is kept. Only when it is missing or JSON null does the linked
        // user's avatar fill in, which is null when there is no such user.
        if (str("avatar") == null) addProperty("avatar", user?.avatar)
    }
}

fun Store.courseCategoryJson(c: JsonObject, withChildren: Boolean): JsonObject {
    // A category without a code gets no children, so it does not gather every category that lacks
    // a parentCode.
    val children = courseCategories.filter { it.str("parentCode") == c.str("code") && c.str("code") != null }
    return c.deepCopy().apply {
        // subCount is sent as a string, not a number.
        addProperty("subCount", children.size.toString())
        // With children, the tree is built recursively to every depth. Without them, only the
        // count is given.
        if (withChildren) add("childrenCourseCategoryVoList", json(children.map { courseCategoryJson(it, true) }))
    }
}

/** A course as Course reads it: its category, lecturer and [me]'s purchases of it. */
fun Store.courseJson(c: JsonObject, me: Long?): JsonObject = c.deepCopy().apply {
    // The first category and the first lecturer that match are embedded. The category comes
    // without its children.
    add("courseCategory", json(courseCategories.firstOrNull { it.str("code") == c.str("categoryCode") }?.let { courseCategoryJson(it, false) }))
    add("courseLecturer", json(lecturers.firstOrNull { it.long("id") == c.long("lecturerId") }?.let { lecturerJson(it) }))
    // courseBuyIds lists the ids of this user's purchases of the course, so buying it twice gives
    // two ids.
    add("courseBuyIds", json(purchases.filter { it.courseId == c.long("id") && it.userId == me }.map { it.id }))
    addProperty("viewCount", c.long("viewCount") ?: 0)
}

fun Routes.courseFinanceApi(s: Store) {
    /** Published courses, the latest first. */
    fun published() = s.courses.filter { (it.long("publishStatus") ?: 1L) == 1L }.sortedByDescending { parseIso(it.str("publishTime") ?: it.str("createTime")) ?: 0L }

    get("course/v1/page") {
        // "all" and empty values mean no filter. When both lists end up empty, every published
        // course matches.
        val codes = list("categoryCodes").filter { it != "all" && it.isNotEmpty() }
        val lecturers = list("lecturerIds").filter { it != "all" && it.isNotEmpty() }
        // A course matches a code through its own category or that category's parent, so picking a
        // top category also lists the courses of its sub-categories. The category and lecturer
        // filters must both hold.
        val list = published().filter { c ->
            val parent = s.courseCategories.firstOrNull { it.str("code") == c.str("categoryCode") }?.str("parentCode")
            (codes.isEmpty() || c.str("categoryCode") in codes || parent in codes) && (lecturers.isEmpty() || c.long("lecturerId")?.toString() in lecturers)
        }
        // This listing needs no login, so user may be null here. Pages hold 15 items unless
        // pageSize says otherwise.
        page(this, list, 15) { s.courseJson(it, user?.id) }
    }
    get("course/v1/recommend/page") {
        val size = int("pageSize", 30)
        // This pages by hand and answers a plain list in data, with no page or total. A page below
        // 1 counts as page 1.
        val list = published().filter { it.long("isRecommend") == 1L }.drop((int("page", 1) - 1).coerceAtLeast(0) * size).take(size)
        ok(list.map { s.courseJson(it, user?.id) })
    }
    get("course/v1/lecturer/list") { ok(s.lecturers.filter { (it.long("isEnable") ?: 1L) == 1L }.map { s.lecturerJson(it) }) }
    get("course/category/v1/top/list") {
        // Top categories are those without a parentCode, ordered by sort, with a missing sort
        // counting as 0.
        ok(s.courseCategories.filter { it.str("parentCode").isNullOrEmpty() }.sortedBy { it.long("sort") ?: 0 }.map { s.courseCategoryJson(it, true) })
    }
    get("course/category/v1/children/list") {
        // without a code: every category under a top one
        val code = param("code")
        // Given a code, only that category's direct children are listed.
        ok(s.courseCategories.filter { if (code.isNullOrEmpty()) !it.str("parentCode").isNullOrEmpty() else it.str("parentCode") == code }
            .sortedBy { it.long("sort") ?: 0 }.map { s.courseCategoryJson(it, false) })
    }
    get("course/buy/v1/page") {
        val me = me().id
        // Latest purchase first. A course bought twice appears once, at its latest purchase.
        // Purchases whose course is no longer stored drop out.
        val bought = s.purchases.filter { it.userId == me }.sortedByDescending { it.created }
            .mapNotNull { p -> s.courses.firstOrNull { it.long("id") == p.courseId } }.distinct()
        page(this, bought, 15) { s.courseJson(it, me) }
    }

    fun walletJson(w: Wallet, u: User) = obj(
        "id" to w.id, "createTime" to iso(w.created), "balance" to w.balance, "frozen" to w.frozen, "underway" to w.underway,
        "withdrawn" to w.withdrawn, "targetId" to u.id, "targetType" to "user", "targetObject" to baseUser(u),
    )

    get("fn/wallet/v1") {
        val u = me()
        ok(walletJson(s.wallet(u.id, param("type") ?: "user"), u))
    }
    post("fn/wallet/v1/withdraw") {
        val u = me()
        val amount = param("amount")?.toIntOrNull() ?: 0
        // The amount must be a positive whole number. A missing value or one like "10.5" becomes 0
        // and answers code 400.
        if (amount <= 0) fail("请输入提现金额", 400)
        val w = s.wallet(u.id, param("type") ?: "user")
        // Only the unfrozen balance can be withdrawn. For example, balance 100 with frozen 30
        // allows up to 70, and 71 fails with code 1.
        if (amount > w.balance - w.frozen) fail("余额不足")
        w.balance -= amount
        w.underway += amount
        val record = WalletRecord(s.nextId(), w.id, s.now()).apply {
            flowType = "expenses"; category = "withdraw"; this.amount = amount.toDouble(); walletBalance = w.balance
            status = "underway"; payType = str("withdrawType"); remark = param("remark"); transactionNo = "W$id"
            // The target is "bankcard" when a bankcardId is given, otherwise the withdrawType. A
            // missing or blank withdrawType answers code 400.
            toTargetType = if (param("bankcardId") != null) "bankcard" else payType
            // A bankcardId that isn't a number gives 0.
            toTargetId = param("bankcardId")?.toLongOrNull() ?: 0
        }
        s.walletRecords += record
        ok(record.id)
    }
    get("fn/wallet/v1/{id}/record/page") {
        val u = me()
        // Another user's wallet answers code 404, the same as a missing one.
        val w = s.wallets.firstOrNull { it.id == long("id") && it.userId == u.id } ?: fail("钱包不存在", 404)
        val category = param("category").orEmpty()
        // An empty category lists all of the wallet's records, latest first.
        val list = s.walletRecords.filter { it.walletId == w.id && (category.isEmpty() || it.category == category) }.sortedByDescending { it.created }
        // Pages hold 10 records by default. The title is the name of the record category whose
        // value matches, falling back to the category itself.
        page(this, list) { r ->
            obj("id" to r.id, "createTime" to iso(r.created), "walletId" to w.id, "walletType" to w.type, "transactionNo" to r.transactionNo,
                "flowType" to r.flowType, "category" to r.category, "targetType" to "user", "targetId" to u.id,
                "toTargetType" to r.toTargetType, "toTargetId" to r.toTargetId, "amount" to r.amount, "refund" to 0.0,
                "walletBalance" to r.walletBalance, "orderId" to 0, "status" to r.status, "payType" to r.payType, "remark" to r.remark,
                "title" to (s.recordCategories.firstOrNull { it.str("value") == r.category }?.str("name") ?: r.category))
        }
    }
}
