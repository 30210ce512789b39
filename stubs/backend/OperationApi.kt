// Part of the backend stand-in (see BackendServer.kt): the app's backend can't be had here, so this serves its Operation endpoints from the in-memory store.
package backend

import com.google.gson.JsonObject

// Q&A questions and answers, their hand-in messages, and points records
// (operation/qa/v1, operation/message/v1, operation/user/v1).

private fun ids(text: String?) = text?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.toSet().orEmpty()

/** The points one right answer earns: setting "points", item "qa_right". */
private fun Store.pointsPerRight() = settingValue("points", "qa_right")?.toIntOrNull() ?: 0

/** A question as UoQaPO / UoQaVO read it, with the answer of [answerOf] (null when they haven't answered). */
fun Store.qaJson(q: Qa, answerOf: Long?): JsonObject {
    val answers = qaAnswers.filter { it.qaId == q.id }
    val mine = answers.firstOrNull { it.userId == answerOf }
    return obj(
        "id" to q.id, "createTime" to iso(q.created), "title" to q.title, "type" to q.type, "targetType" to q.targetType,
        "isEnable" to "1", "isMultiAnswer" to if (q.options.count { it.isAnswer == 1 } > 1) "1" else "0", "sort" to 0,
        "optionList" to q.options.map { o ->
            obj("id" to o.id, "name" to o.name, "qaId" to q.id, "sort" to o.sort, "isAnswer" to o.isAnswer,
                "selectCount" to answers.count { o.id in ids(it.optionIds) })
        },
        "qaAnswer" to mine?.let {
            obj("answer" to it.answer, "ownerId" to it.userId, "ownerType" to "user", "qaId" to q.id, "qaOptionIds" to it.optionIds,
                "createTime" to iso(it.created))
        },
        "isRightAnswer" to (mine?.right == true),
        "userCount" to answers.size,
        "userRightCount" to answers.count { it.right == true },
        "userWrongCount" to answers.count { it.right == false },
        "integral" to pointsPerRight().toString(),
    )
}

fun Routes.operationApi(s: Store) {
    fun Req.qa() = s.qas.firstOrNull { it.id == long("id") } ?: fail("题目不存在", 404)

    /** Fills [q] from the UoQaForm body: a choice needs options with at least one right answer. */
    fun Req.fill(q: Qa) {
        val title = body.str("title")?.takeIf { it.isNotBlank() } ?: fail("请输入内容", 400)
        val type = body.str("type") ?: "choice"
        val options = body.objects("options").mapIndexed { i, o -> QaOption(s.nextId(), o.str("name").orEmpty(), o.long("isAnswer")?.toInt() ?: 0, i) }
        if (type == "choice" && (options.isEmpty() || options.any { it.name.isBlank() })) fail("请输入选项内容", 400)
        if (type == "choice" && options.none { it.isAnswer == 1 }) fail("请选择至少一个正确答案", 400)
        q.title = title
        q.type = type
        q.targetType = body.str("targetType") ?: q.targetType
        q.options = options
    }

    post("operation/qa/v1") {
        val q = Qa(s.nextId(), me().id, s.now())
        fill(q)
        s.qas += q
        ok(q.id)
    }
    get("operation/qa/v1/list") {
        val me = me().id
        ok(s.qas.filter { it.ownerId == me && it.targetType == param("targetType") }.sortedByDescending { it.created }.map { s.qaJson(it, me) })
    }
    delete("operation/qa/v1/{id}") {
        val q = qa()
        if (q.ownerId != me().id) fail("只能删除自己的题目", 403)
        s.qas.remove(q)
        s.qaAnswers.removeAll { it.qaId == q.id }
        ok()
    }
    put("operation/qa/v1/{id}") {
        val q = qa()
        if (q.ownerId != me().id) fail("只能修改自己的题目", 403)
        fill(q)
        ok()
    }
    get("operation/qa/v1/{id}") { ok(s.qaJson(qa(), user?.id)) }
    get("operation/qa/v1/multi/list") {
        val answerOf = param("userId")?.toLongOrNull() ?: user?.id
        ok(list("ids").mapNotNull { it.toLongOrNull() }.mapNotNull { id -> s.qas.firstOrNull { it.id == id } }.map { s.qaJson(it, answerOf) })
    }
    post("operation/qa/v1/answer/multi") {
        val me = me().id
        val forms = body.objects("list")
        if (forms.isEmpty()) fail("请作答", 400)
        val answered = forms.map { form ->
            val q = s.qas.firstOrNull { it.id == form.long("qaId") } ?: fail("题目不存在", 404)
            if (s.qaAnswers.any { it.qaId == q.id && it.userId == me }) fail("已经答过了")
            val chosen = ids(form.str("qaOptionIds"))
            val right = if (q.type == "choice") chosen == q.options.filter { it.isAnswer == 1 }.map { it.id }.toSet() else null
            q to QaAnswer(me, q.id, form.str("answer"), form.str("qaOptionIds"), right, s.now())
        }
        s.qaAnswers += answered.map { it.second }
        val right = answered.count { it.second.right == true }
        val wrong = answered.count { it.second.right == false }
        val integral = right * s.pointsPerRight()
        val first = answered.first().first
        val record = QaRecord(s.nextId(), me, first.ownerId, first.targetType, answered.size, right, wrong, integral, s.now())
        s.qaRecords += record
        if (integral > 0) s.addPoints(me, integral, "income", "qa", record.id, "答题")
        ok(obj("id" to record.id, "createTime" to iso(record.created), "ownerId" to me, "questionCount" to record.questions.toString(),
            "rightCount" to right.toString(), "wrongCount" to wrong.toString(), "integral" to integral.toString()))
    }

    get("operation/message/v1/qa/page") {
        val me = me().id
        val list = s.qaRecords.filter { it.qaOwnerId == me && it.userId != me }.sortedByDescending { it.created }
        page(this, list, 15) { r ->
            obj("id" to r.id, "createTime" to iso(r.created), "ownerId" to r.userId, "ownerType" to "user",
                "user" to s.user(r.userId)?.let { userVO(it) }, "questionCount" to r.questions.toString(),
                "rightCount" to r.right.toString(), "wrongCount" to r.wrong.toString(), "qaOwnerId" to r.qaOwnerId,
                "qaOwnerType" to "user", "targetType" to r.targetType, "targetId" to 0)
        }
    }
    get("operation/user/v1/points-record/page") {
        val u = me()
        val list = s.points.filter { it.userId == u.id }.sortedByDescending { it.created }
        page(this, list) { p ->
            obj("id" to p.id, "createTime" to iso(p.created), "targetId" to p.targetId, "targetType" to p.targetType,
                "user" to baseUser(u), "type" to p.type, "amount" to p.amount, "remark" to p.remark,
                "transactionNo" to "P${p.id}", "orderId" to 0)
        }
    }
}
