// Part of the backend stand-in (see BackendServer.kt): the app's backend can't be had here, so this serves its Im endpoints from the in-memory store.
package backend

import com.google.gson.JsonObject

// Chat sessions and messages, system notices, service-account messages and push subscriptions
// (im/session/v1, im/chat/v1, im/notice/v1, im/push/v1).

/** The other side of a session as ImUser reads it: a user, or a service account that opens its targetPath. */
fun Store.imUser(targetId: Long, targetType: String): JsonObject? =
    if (targetType == "user") user(targetId)?.let { baseUser(it) }
    else service(targetId)?.let {
        obj("id" to targetId, "nickname" to it.str("nickname"), "avatar" to it.str("avatar"), "targetPath" to it.str("targetPath"),
            "targetType" to it.str("targetType"), "targetId" to (it.long("targetId") ?: 0))
    }

/** What [session] holds, oldest first: (time, preview, whether it came from the other side). */
fun Store.sessionItems(session: Session): List<Triple<Long, String, Boolean>> =
    if (session.targetType == "user") chats.filter {
        (it.fromId == session.ownerId && it.toId == session.targetId) || (it.fromId == session.targetId && it.toId == session.ownerId)
    }.map { Triple(it.created, if (it.type == "text") it.content else "[${it.type}]", it.fromId == session.targetId) }
    else serverNotices.filter { it.serviceId == session.targetId && (it.userId == 0L || it.userId == session.ownerId) }
        .map { Triple(it.created, it.data.str("title").orEmpty(), true) }

fun Store.unread(session: Session) = sessionItems(session).count { it.third && it.first > session.readTime }

/** The time shown for [session]: its latest item, or when it was opened. */
fun Store.latestTime(session: Session) = sessionItems(session).lastOrNull()?.first ?: session.created

/** A session deleted by its owner comes back once something newer arrives. */
fun Store.visible(session: Session) = session.hiddenAt.let { it == null || latestTime(session) > it }

/** [owner]'s session with [targetId] ([targetType]), opened when there is none. */
fun Store.sessionOf(owner: Long, targetId: Long, targetType: String): Session =
    sessions.firstOrNull { it.ownerId == owner && it.targetId == targetId && it.targetType == targetType }
        ?: Session(nextId(), owner, targetId, targetType, now()).also { sessions += it }

fun Store.sessionPO(session: Session): JsonObject {
    val latest = sessionItems(session).lastOrNull()
    return obj("id" to session.id, "ownerId" to session.ownerId, "targetId" to session.targetId, "targetType" to session.targetType,
        "target" to imUser(session.targetId, session.targetType), "latestMessage" to latest?.second,
        "latestTime" to iso(latest?.first ?: session.created), "unreadCount" to unread(session),
        "createTime" to iso(session.created), "updateTime" to iso(latestTime(session)))
}

/** A chat as ChatPO reads it, in session [sessionId] of the asking side. */
fun Store.chatPO(c: Chat, sessionId: Long): JsonObject {
    val read = sessions.firstOrNull { it.ownerId == c.toId && it.targetId == c.fromId && it.targetType == "user" }?.let { it.readTime >= c.created } ?: false
    return obj("id" to c.id, "content" to c.content, "type" to c.type, "fromId" to c.fromId, "toId" to c.toId,
        "from" to user(c.fromId)?.let { baseUser(it) }, "to" to user(c.toId)?.let { baseUser(it) }, "seq" to c.id,
        "isRead" to if (read) 1 else 0, "sessionId" to sessionId, "createTime" to iso(c.created), "updateTime" to iso(c.created))
}

fun Routes.imApi(s: Store) {
    /** [me]'s sessions that show, with one for each service account that sent them something. */
    fun sessionsOf(me: Long): List<Session> {
        s.serverNotices.filter { it.userId == 0L || it.userId == me }.map { it.serviceId }.distinct()
            .forEach { s.sessionOf(me, it, "service") }
        return s.sessions.filter { it.ownerId == me && s.visible(it) }.sortedByDescending { s.latestTime(it) }
    }

    fun Req.session(id: Long) = s.sessions.firstOrNull { it.id == id && it.ownerId == me().id } ?: fail("会话不存在", 404)

    fun Req.chatsOf(session: Session) = s.chats.filter {
        (it.fromId == session.ownerId && it.toId == session.targetId) || (it.fromId == session.targetId && it.toId == session.ownerId)
    }

    get("im/session/v1/unread-count") { ok(sessionsOf(me().id).sumOf { s.unread(it) }) }
    get("im/session/v1/page") { page(this, sessionsOf(me().id)) { s.sessionPO(it) } }
    get("im/session/v1") {
        val me = me().id
        val targetId = long("targetId")
        val type = str("targetType")
        if (type == "user" && targetId == me) fail("不能和自己聊天")
        val existing = s.sessions.firstOrNull { it.ownerId == me && it.targetId == targetId && it.targetType == type }
        val session = existing ?: run {
            if (param("create") != "1") fail("会话不存在", 404)
            if (s.imUser(targetId, type) == null) fail("对方不存在", 404)
            s.sessionOf(me, targetId, type)
        }
        session.hiddenAt = null
        ok(s.sessionPO(session))
    }
    delete("im/session/v1/{id}") {
        val session = session(long("id"))
        session.hiddenAt = s.now()
        session.readTime = session.hiddenAt!!
        ok()
    }

    get("im/chat/v1/page") {
        val me = me().id
        val sessionId = param("sessionId")?.toLongOrNull()
        if (sessionId != null) {
            val session = session(sessionId)
            val list = chatsOf(session).sortedByDescending { it.created }
            session.readTime = s.now()
            page(this, list) { s.chatPO(it, session.id) }
        } else {
            val list = s.chats.filter { it.fromId == me || it.toId == me }.sortedByDescending { it.created }
            page(this, list) { c -> s.chatPO(c, s.sessionOf(me, if (c.fromId == me) c.toId else c.fromId, "user").id) }
        }
    }
    get("im/chat/v1/new/page") {
        val session = session(long("sessionId"))
        val start = parseIso(param("startTime")) ?: 0L
        val list = chatsOf(session).filter { it.created > start }.sortedBy { it.created }
        session.readTime = s.now()
        page(this, list) { s.chatPO(it, session.id) }
    }
    post("im/chat/v1/send") {
        val me = me().id
        val session = session(long("sessionId"))
        if (session.targetType != "user") fail("不能给服务号发消息")
        if (s.isBlocked(session.targetId, me)) fail("对方已拒收你的消息")
        val chat = Chat(s.nextId(), me, session.targetId, str("type"), param("content").orEmpty(), s.now())
        s.chats += chat
        s.sessionOf(session.targetId, me, "user")
        session.readTime = chat.created
        ok(s.chatPO(chat, session.id))
    }

    get("im/notice/v1/page") {
        val me = me().id
        val list = s.notices.filter { it.userId == 0L || it.userId == me }.sortedByDescending { it.created }
        page(this, list) { n ->
            n.data.without("userId").apply { addProperty("id", n.id); addProperty("pushTime", iso(n.created)) }
        }
    }
    get("im/notice/v1/service/page") {
        val me = me().id
        val serviceId = long("serviceId")
        val list = s.serverNotices.filter { it.serviceId == serviceId && (it.userId == 0L || it.userId == me) }.sortedByDescending { it.created }
        s.sessions.firstOrNull { it.ownerId == me && it.targetId == serviceId && it.targetType == "service" }?.readTime = s.now()
        page(this, list) { n ->
            n.data.without("userId", "serviceId").apply { addProperty("id", n.id); addProperty("createTime", iso(n.created)) }
        }
    }

    fun Req.subscribe(on: Boolean): JsonObject {
        val me = me().id
        val type = str("serviceTargetType")
        if (s.pushTypes.none { it.str("serviceTargetType") == type }) fail("没有这种推送", 404)
        s.subscriptions.getOrPut(me) { mutableMapOf() }[type] = on
        return ok()
    }
    post("im/push/v1/subscribe") { subscribe(true) }
    post("im/push/v1/unsubscribe") { subscribe(false) }
    get("im/push/v1/profile") {
        val u = me()
        ok(obj("channel" to u.pushChannel, "deviceToken" to u.deviceToken))
    }
    get("im/push/v1/listSubscribes") {
        val mine = s.subscriptions[me().id].orEmpty()
        ok(s.pushTypes.map { t ->
            val type = t.str("serviceTargetType").orEmpty()
            val on = mine[type] ?: (t.long("subscribed") == 1L)
            t.deepCopy().apply { addProperty("subscribed", if (on) 1 else 0) }
        })
    }
}
