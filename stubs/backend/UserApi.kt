// Part of the backend stand-in (see BackendServer.kt): the app's backend can't be had here, so this serves its User endpoints from the in-memory store.
package backend

import com.google.gson.JsonObject
import kotlin.random.Random

// Accounts and users: login (password, SMS code, refresh token), codes, password, profile, logout, QR codes,
// blocks, privacy, tags, points summary, recommended users, follows and fans (user/v1, content/user/...).

fun Store.isFollowing(from: Long, to: Long) = follows.any { it.from == from && it.to == to }

fun Store.isBlocked(owner: Long, target: Long) = blocks.any { it.owner == owner && it.target == target }

/** How [me] and [other] follow each other, as the app's FollowStatus names it. */
fun Store.followStatus(me: Long?, other: Long): String {
    if (me == null || me == other) return "none"
    val mine = isFollowing(me, other)
    val theirs = isFollowing(other, me)
    return when {
        mine && theirs -> "both"
        mine -> "follow_other"
        theirs -> "follow_me"
        else -> "none"
    }
}

/** Who owns what [mark] marks. */
fun Store.ownerOf(mark: Mark): Long? =
    if (mark.target == "comment") comment(mark.targetId)?.userId else content(mark.targetId)?.userId

/** The likes (or collects) the contents of [userId] got. */
fun Store.received(userId: Long, action: String) =
    marks.count { it.action == action && it.target == "content" && content(it.targetId)?.userId == userId }

/** A user as content's ContentUser reads one: counts and how [me] follows them. */
fun Store.contentUser(u: User, me: Long?): JsonObject = obj(
    "id" to u.id, "createTime" to iso(u.created), "nickname" to u.nickname, "avatar" to u.avatar, "intro" to u.intro,
    "followStatus" to followStatus(me, u.id),
    "contentCount" to contents.count { it.userId == u.id },
    "followCount" to follows.count { it.from == u.id },
    "fansCount" to follows.count { it.to == u.id },
    "likeCount" to received(u.id, "like"),
    "collectCount" to received(u.id, "collect"),
    "isOpenLike" to u.isOpenLike, "isOpenCollect" to u.isOpenCollect,
)

/** A user's profile as operation's UserVO reads it. */
fun userVO(u: User): JsonObject = obj(
    "id" to u.id, "createTime" to iso(u.created), "nickname" to u.nickname, "avatar" to u.avatar.orEmpty(), "phone" to u.phone,
    "birthday" to u.info.str("birthday").orEmpty(), "profession" to u.info.str("profession").orEmpty(), "business" to "",
    "mail" to u.info.str("mail").orEmpty(), "city" to u.info.str("city").orEmpty(), "level" to (u.info.long("level") ?: 0),
    "sex" to u.info.str("sex").orEmpty(), "source" to "app", "isEnable" to "1", "tags" to u.info.str("tags").orEmpty(),
    "countryCode" to (u.info.str("countryCode") ?: "86"), "intro" to u.intro.orEmpty(),
    "inviteSysUserId" to 0, "inviteUserId" to 0, "inviteRoleId" to 0,
)

fun baseUser(u: User) = obj("id" to u.id, "nickname" to u.nickname, "avatar" to u.avatar)

fun Routes.userApi(s: Store) {
    /** A new session for [u]: the token goes in the answer's header, the refresh token in its data. */
    fun Req.login(u: User): JsonObject {
        val token = s.newToken()
        val refresh = s.newToken()
        s.tokens[token] = u.id
        s.refreshTokens[refresh] = u.id
        answerHeaders[TOKEN_HEADER] = token
        return ok(baseUser(u).apply { addProperty("refreshToken", refresh) })
    }

    fun userByPhone(phone: String) = s.users.firstOrNull { it.phone == phone }

    /** Checks [code] against the code last sent to [phone] for [type]. */
    fun checkCode(phone: String, code: String, type: String) {
        if (s.smsCodes["$type|$phone"] != code) fail("验证码错误")
    }

    post("user/v1/login/password") {
        val u = userByPhone(str("phone")) ?: fail("账号不存在")
        if (u.password == null || u.password != str("password")) fail("密码错误")
        login(u)
    }
    post("user/v1/login/code") {
        val phone = str("phone")
        checkCode(phone, str("code"), "login")
        s.smsCodes.remove("login|$phone")
        // a phone without an account gets one on its first code login
        login(userByPhone(phone) ?: s.addUser(phone, null, "用户" + phone.takeLast(4)))
    }
    post("user/v1/login/wechat") {
        val code = str("code")
        login(s.users.firstOrNull { it.info.str("wechat") == code } ?: fail("没有绑定此微信的账号"))
    }
    post("user/v1/login/single") {
        // one-tap tokens come from the carrier's SDK, which never answers here
        str("token")
        fail("一键登录不可用")
    }
    post("user/v1/login/token") {
        val id = s.refreshTokens.remove(str("refreshToken")) ?: fail("登录已过期，请重新登录")
        login(s.user(id) ?: fail("账号不存在"))
    }
    post("user/v1/sms/code") {
        val phone = str("phone")
        val type = str("type")
        val u = userByPhone(phone)
        if (type == "password" && u == null) fail("账号不存在")
        // A user with a stored smsCode always gets that same code. Anyone else gets a random code
        // from 0 to 9999, padded to four digits, so 7 becomes "0007".
        val code = u?.smsCode ?: "%04d".format(Random.nextInt(10000))
        s.smsCodes["$type|$phone"] = code
        // The code is only printed to this server's console, and no message is sent to the phone.
        println("[backend] SMS to $phone ($type): $code")
        ok()
    }
    post("user/v1/sms/check") {
        checkCode(str("phone"), str("code"), str("type"))
        ok()
    }
    put("user/v1/password") {
        val phone = str("phone")
        checkCode(phone, str("code"), "password")
        val u = userByPhone(phone) ?: fail("账号不存在")
        u.password = str("password")
        s.smsCodes.remove("password|$phone")
        ok()
    }
    get("user/v1/info") {
        val u = me()
        ok(u.info.deepCopy().apply {
            addProperty("id", u.id)
            addProperty("phone", u.phone)
            addProperty("isOpenLike", u.isOpenLike)
            addProperty("isOpenCollect", u.isOpenCollect)
            // with the counts that content's ContentUser reads (follows, fans, likes)
            s.contentUser(u, u.id).entrySet().forEach { (k, v) -> if (!has(k)) add(k, v) }
        })
    }
    put("user/v1/info") {
        val u = me()
        // any profile field by its name; the account's own fields stay
        fields().filterKeys { it !in setOf("id", "phone", "password") }.forEach { (key, value) -> u.info.addProperty(key, value) }
        ok()
    }
    post("user/v1/logout") {
        token?.let { s.tokens.remove(it) }
        ok()
    }
    post("user/v1/qr/decode") {
        me()
        val qr = s.qrCodes.firstOrNull { it.content == str("content") && it.confirmedBy == null } ?: fail("二维码已失效")
        ok(obj("type" to qr.type, "message" to qr.message))
    }
    post("user/v1/qr/confirm") {
        val u = me()
        val qr = s.qrCodes.firstOrNull { it.content == str("content") && it.confirmedBy == null } ?: fail("二维码已失效")
        qr.confirmedBy = u.id
        ok()
    }

    get("user/v1/block/page") {
        val mine = s.blocks.filter { it.owner == me().id }.sortedByDescending { it.created }
        page(this, mine.mapNotNull { s.user(it.target) }) { baseUser(it) }
    }
    get("user/v1/block/ids") { ok(s.blocks.filter { it.owner == me().id }.map { it.target }) }
    post("user/v1/block/{userId}") {
        val u = me()
        val target = s.user(long("userId")) ?: fail("用户不存在", 404)
        if (target.id == u.id) fail("不能拉黑自己")
        if (!s.isBlocked(u.id, target.id)) s.blocks += Block(u.id, target.id, s.now())
        // blocking ends following both ways
        s.follows.removeAll { (it.from == u.id && it.to == target.id) || (it.from == target.id && it.to == u.id) }
        ok()
    }
    delete("user/v1/block/{userId}") {
        val u = me()
        s.blocks.removeAll { it.owner == u.id && it.target == long("userId") }
        ok()
    }
    put("user/v1/privacy/settings") {
        val u = me()
        param("isOpenCollect")?.toIntOrNull()?.let { u.isOpenCollect = it }
        param("isOpenLike")?.toIntOrNull()?.let { u.isOpenLike = it }
        ok()
    }
    put("user/v1/tags") {
        me().info.addProperty("tags", param("tags").orEmpty())
        ok()
    }
    get("user/v1/userInfo") {
        val u = me()
        val total = s.points.filter { it.userId == u.id }.sumOf { if (it.type == "expenses") -it.amount else it.amount }
        ok(obj("id" to u.id, "createTime" to iso(u.created), "userId" to u.id, "points" to total, "exp" to u.exp,
            "signinDays" to u.signinDays, "isReceivePush" to u.isReceivePush, "muteTime" to null, "chatType" to null))
    }
    get("user/v1/recommend/list") {
        // users I don't follow yet, the most followed first, with their latest contents
        val me = user?.id
        val users = s.users.filter { it.id != me && (me == null || (!s.isFollowing(me, it.id) && !s.isBlocked(me, it.id))) }
            .sortedByDescending { u -> s.follows.count { it.to == u.id } }
        ok(users.map { u ->
            s.contentUser(u, me).without("isOpenLike", "isOpenCollect").apply {
                add("contentList", json(s.contents.filter { it.userId == u.id }.sortedByDescending { it.created }.take(3)
                    .map { s.contentPO(it, me) }))
                addProperty("sex", u.info.str("sex")?.toIntOrNull() ?: 0)
                addProperty("tags", u.info.str("tags"))
                addProperty("level", u.info.long("level") ?: 0)
                addProperty("countryCode", u.info.str("countryCode") ?: "86")
                u.info.str("birthday")?.let { addProperty("birthday", it + "T00:00:00.000+0000") }
            }
        })
    }
    get("content/user/v1/{userId}") {
        val u = s.user(long("userId")) ?: fail("用户不存在", 404)
        ok(baseUser(u).apply { addProperty("isOpenLike", u.isOpenLike); addProperty("isOpenCollect", u.isOpenCollect) })
    }

    get("content/user/fans/v1/fans/page") {
        val target = long("targetId")
        val fans = s.follows.filter { it.to == target }.sortedByDescending { it.created }.mapNotNull { s.user(it.from) }
        page(this, fans) { s.contentUser(it, user?.id) }
    }
    get("content/user/fans/v1/follow/page") {
        val target = long("targetId")
        val followed = s.follows.filter { it.from == target }.sortedByDescending { it.created }.mapNotNull { s.user(it.to) }
        page(this, followed) { s.contentUser(it, user?.id) }
    }
    post("content/user/fans/v1/follow") {
        val u = me()
        val target = s.user(long("targetId")) ?: fail("用户不存在", 404)
        if (target.id == u.id) fail("不能关注自己")
        if (param("status") == "1") {
            if (s.isBlocked(target.id, u.id) || s.isBlocked(u.id, target.id)) fail("已拉黑，无法关注")
            if (!s.isFollowing(u.id, target.id)) s.follows += Follow(u.id, target.id, s.now())
        } else {
            s.follows.removeAll { it.from == u.id && it.to == target.id }
        }
        ok()
    }
    get("content/user/fans/v1/user/{id}") {
        ok(s.contentUser(s.user(long("id")) ?: fail("用户不存在", 404), user?.id))
    }
    get("content/user/fans/v1/search/page") {
        val me = user?.id
        val keyword = param("keyword").orEmpty().trim()
        val found = s.users.filter { it.id != me && it.nickname.contains(keyword, true) && (me == null || !s.isBlocked(me, it.id)) }
        page(this, found) { s.contentUser(it, me) }
    }
}
