package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID

// The backend stand-in's data, kept in memory; seed.json fills it at start (see load). Addresses in the seed
// written "{server}/..." are on this server (its seeded files), whatever address the app reaches it by.

class User(val id: Long, var phone: String, var password: String?, val created: Long) {
    /** The profile as the app edits it (nickname, avatar, sex, birthday, city, profession, intro, tags ...). */
    val info = JsonObject()
    /** The SMS code this phone always gets (a test code from the seed), null for a random one. */
    var smsCode: String? = null
    var isOpenLike = 1
    var isOpenCollect = 1
    var exp = 0L
    var signinDays = 0
    var isReceivePush = 1
    var pushChannel: String? = null
    var deviceToken: String? = null

    val nickname: String get() = info.str("nickname").orEmpty()
    val avatar: String? get() = info.str("avatar")
    val intro: String? get() = info.str("intro") ?: info.str("introduction")
}

class Content(val id: Long, val userId: Long, val type: String, val created: Long) {
    var title: String? = null
    var describe: String? = null
    var content: String? = null
    var cover: String? = null
    var images: List<String> = emptyList()
    var videoUrl: String? = null
    var duration = 0L
    var topicIds: List<Long> = emptyList()
    var atUserIds: List<Long> = emptyList()
    var categoryCode: String? = null
    var columnIds: List<Long> = emptyList()
    var views = 0
}

/** A comment; a reply has the top comment as [parentId] and the user it answers as [replyUserId]. */
class Comment(val id: Long, val contentId: Long, val parentId: Long, val userId: Long, val replyUserId: Long, val text: String, val created: Long)

/** A like or collect ([action]) of a content or comment ([target]). */
class Mark(val id: Long, val userId: Long, val target: String, val targetId: Long, val action: String, val created: Long)

class Follow(val from: Long, val to: Long, val created: Long)

class Block(val owner: Long, val target: Long, val created: Long)

class Topic(val id: Long, val name: String, val created: Long) {
    var cover: String? = null
    var describe: String? = null
    var categoryCode: String? = null
}

class Report(val id: Long, val userId: Long, val targetId: Long, val targetType: String, val typeId: Long, val content: String, val created: Long)

class Feedback(val id: Long, val userId: Long?, val content: String, val appVersion: String?, val images: List<String>, val created: Long)

class StoredFile(val id: Long, val name: String, val module: String, val type: String?, val bytes: ByteArray, val userId: Long?, val created: Long)

/** The chat list entry of [ownerId] with a user or service account; [readTime] is when it was last read. */
class Session(val id: Long, val ownerId: Long, val targetId: Long, val targetType: String, val created: Long) {
    /** When its owner deleted it, null while shown. */
    var hiddenAt: Long? = null
    var readTime = 0L
}

class Chat(val id: Long, val fromId: Long, val toId: Long, val type: String, val content: String, val created: Long)

/** A system notice ([userId] 0: to everyone). */
class Notice(val id: Long, val userId: Long, val data: JsonObject, val created: Long)

/** A message of service account [serviceId] ([userId] 0: to everyone). */
class ServerNotice(val id: Long, val serviceId: Long, val userId: Long, val data: JsonObject, val created: Long)

class QaOption(val id: Long, val name: String, val isAnswer: Int, val sort: Int)

class Qa(val id: Long, val ownerId: Long, val created: Long) {
    var targetType = ""
    var title = ""
    var type = ""
    var options: List<QaOption> = emptyList()
}

class QaAnswer(val userId: Long, val qaId: Long, val answer: String?, val optionIds: String?, val right: Boolean?, val created: Long)

/** One hand-in of answers by [userId] to questions of [qaOwnerId]. */
class QaRecord(val id: Long, val userId: Long, val qaOwnerId: Long, val targetType: String, val questions: Int, val right: Int, val wrong: Int, val integral: Int, val created: Long)

class Points(val id: Long, val userId: Long, val amount: Int, val type: String, val targetType: String?, val targetId: Long, val remark: String?, val created: Long)

class Wallet(val id: Long, val userId: Long, val type: String, val created: Long) {
    var balance = 0.0
    var frozen = 0.0
    var underway = 0.0
    var withdrawn = 0.0
}

class WalletRecord(val id: Long, val walletId: Long, val created: Long) {
    var flowType = ""
    var category = ""
    var amount = 0.0
    var walletBalance = 0.0
    var status: String? = null
    var payType: String? = null
    var remark: String? = null
    var toTargetType: String? = null
    var toTargetId = 0L
    var transactionNo = ""
}

class Purchase(val id: Long, val userId: Long, val courseId: Long, val created: Long)

class QrCode(val content: String, val type: String, val message: String) {
    var confirmedBy: Long? = null
}

class Store {
    private var lastId = 0L
    private var lastTime = 0L

    /** One id sequence for every kind, after the largest id in the seed. */
    fun nextId() = ++lastId

    /** Strictly increasing times, so that "newest first" is always one order. */
    fun now(): Long = maxOf(System.currentTimeMillis(), lastTime + 1).also { lastTime = it }

    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, Long>()
    val refreshTokens = mutableMapOf<String, Long>()
    /** The SMS code sent last, by "type|phone". */
    val smsCodes = mutableMapOf<String, String>()
    val qrCodes = mutableListOf<QrCode>()
    val follows = mutableListOf<Follow>()
    val blocks = mutableListOf<Block>()

    val contents = mutableListOf<Content>()
    val comments = mutableListOf<Comment>()
    val marks = mutableListOf<Mark>()
    val topics = mutableListOf<Topic>()
    val categories = mutableListOf<JsonObject>()
    val topicCategories = mutableListOf<JsonObject>()
    val reportTypes = mutableListOf<JsonObject>()
    val reports = mutableListOf<Report>()

    val settings = mutableListOf<JsonObject>()
    val pages = mutableListOf<JsonObject>()
    var help: List<JsonElement> = emptyList()
    val menus = mutableListOf<JsonObject>()
    val banners = mutableMapOf<String, List<JsonElement>>()
    val modules = mutableMapOf<String, List<JsonElement>>()
    var hotWords: List<String> = emptyList()
    val feedbacks = mutableListOf<Feedback>()
    val files = mutableListOf<StoredFile>()
    val addresses = mutableListOf<JsonObject>()

    val services = mutableListOf<JsonObject>()
    val sessions = mutableListOf<Session>()
    val chats = mutableListOf<Chat>()
    val notices = mutableListOf<Notice>()
    val serverNotices = mutableListOf<ServerNotice>()
    val pushTypes = mutableListOf<JsonObject>()
    /** Push subscriptions each user changed: user id -> (type -> subscribed). */
    val subscriptions = mutableMapOf<Long, MutableMap<String, Boolean>>()

    val qas = mutableListOf<Qa>()
    val qaAnswers = mutableListOf<QaAnswer>()
    val qaRecords = mutableListOf<QaRecord>()
    val points = mutableListOf<Points>()

    val courseCategories = mutableListOf<JsonObject>()
    val lecturers = mutableListOf<JsonObject>()
    val courses = mutableListOf<JsonObject>()
    val purchases = mutableListOf<Purchase>()
    val wallets = mutableListOf<Wallet>()
    val walletRecords = mutableListOf<WalletRecord>()
    val recordCategories = mutableListOf<JsonObject>()

    fun user(id: Long) = users.firstOrNull { it.id == id }

    fun userOfToken(token: String?) = token?.let { tokens[it] }?.let { user(it) }

    fun content(id: Long) = contents.firstOrNull { it.id == id }

    fun comment(id: Long) = comments.firstOrNull { it.id == id }

    fun topic(id: Long) = topics.firstOrNull { it.id == id }

    fun service(id: Long) = services.firstOrNull { it.long("id") == id }

    fun setting(key: String) = settings.firstOrNull { it.str("key") == key }

    /** The value of item [subKey] of setting [key]. */
    fun settingValue(key: String, subKey: String) =
        setting(key)?.objects("items")?.firstOrNull { it.str("subKey") == subKey }?.str("value")

    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    fun addUser(phone: String, password: String?, nickname: String, created: Long = now()): User =
        User(nextId(), phone, password, created).also {
            it.info.addProperty("nickname", nickname)
            users += it
        }

    /** [userId]'s wallet of [type], opened (empty) on first use. */
    fun wallet(userId: Long, type: String): Wallet =
        wallets.firstOrNull { it.userId == userId && it.type == type } ?: Wallet(nextId(), userId, type, now()).also { wallets += it }

    fun addPoints(userId: Long, amount: Int, type: String, targetType: String?, targetId: Long, remark: String?) {
        points += Points(nextId(), userId, amount, type, targetType, targetId, remark, now())
    }

    /** Fills the store from the seed (see seed.json): ids as given, times one minute apart in seed order. */
    fun load(seed: JsonObject) {
        lastId = maxId(seed)
        var time = System.currentTimeMillis() - 30L * 24 * 3600 * 1000
        fun next() = (time + 60_000).also { time = it }
        fun idOf(o: JsonObject) = o.long("id") ?: nextId()

        seed.objects("users").forEach { o ->
            val user = User(idOf(o), o.str("phone").orEmpty(), o.str("password"), next())
            o.entrySet().filter { it.key !in setOf("id", "password", "smsCode", "isOpenLike", "isOpenCollect", "exp", "signinDays", "deviceToken", "pushChannel") }
                .forEach { user.info.add(it.key, it.value) }
            user.smsCode = o.str("smsCode")
            o.long("isOpenLike")?.let { user.isOpenLike = it.toInt() }
            o.long("isOpenCollect")?.let { user.isOpenCollect = it.toInt() }
            user.exp = o.long("exp") ?: 0
            user.signinDays = o.long("signinDays")?.toInt() ?: 0
            user.deviceToken = o.str("deviceToken")
            user.pushChannel = o.str("pushChannel")
            users += user
        }
        seed.items("follows").forEach { follows += Follow(it.asJsonArray[0].asLong, it.asJsonArray[1].asLong, next()) }
        seed.items("blocks").forEach { blocks += Block(it.asJsonArray[0].asLong, it.asJsonArray[1].asLong, next()) }
        seed.objects("qrCodes").forEach { qrCodes += QrCode(it.str("content").orEmpty(), it.str("type") ?: "login", it.str("message").orEmpty()) }

        categories += seed.objects("categories")
        topicCategories += seed.objects("topicCategories")
        reportTypes += seed.objects("reportTypes")
        seed.objects("topics").forEach { o ->
            topics += Topic(idOf(o), o.str("name").orEmpty(), next()).apply {
                cover = o.str("cover"); describe = o.str("describe"); categoryCode = o.str("categoryCode")
            }
        }
        seed.objects("contents").forEach { o ->
            contents += Content(idOf(o), o.long("userId") ?: 0, o.str("type") ?: "image_text", next()).apply {
                title = o.str("title"); describe = o.str("describe"); content = o.str("content")
                images = o.strings("images"); cover = o.str("cover") ?: images.firstOrNull()
                videoUrl = o.str("videoUrl"); duration = o.long("duration") ?: 0
                topicIds = o.longs("topicIds"); atUserIds = o.longs("atUserIds")
                categoryCode = o.str("categoryCode"); columnIds = o.longs("columnIds")
                views = o.long("views")?.toInt() ?: 0
            }
        }
        seed.objects("comments").forEach { o ->
            comments += Comment(idOf(o), o.long("contentId") ?: 0, o.long("parentId") ?: 0, o.long("userId") ?: 0,
                o.long("replyUserId") ?: 0, o.str("content").orEmpty(), next())
        }
        seed.objects("marks").forEach { o ->
            marks += Mark(idOf(o), o.long("userId") ?: 0, o.str("target") ?: "content", o.long("targetId") ?: 0, o.str("action") ?: "like", next())
        }

        settings += seed.objects("settings")
        pages += seed.objects("pages")
        help = seed.items("help")
        menus += seed.objects("menus")
        seed.getAsJsonObject("banners")?.entrySet()?.forEach { banners[it.key] = it.value.asJsonArray.toList() }
        seed.getAsJsonObject("modules")?.entrySet()?.forEach { modules[it.key] = it.value.asJsonArray.toList() }
        hotWords = seed.strings("hotWords")
        seed.objects("files").forEach { o ->
            files += StoredFile(idOf(o), o.str("name") ?: "file", o.str("module") ?: "default", o.str("type"),
                Base64.getDecoder().decode(o.str("base64").orEmpty()), null, next())
        }
        addresses += seed.objects("addresses")

        services += seed.objects("services")
        pushTypes += seed.objects("pushTypes")
        seed.objects("notices").forEach { notices += Notice(idOf(it), it.long("userId") ?: 0, it, next()) }
        seed.objects("serverNotices").forEach {
            serverNotices += ServerNotice(idOf(it), it.long("serviceId") ?: 0, it.long("userId") ?: 0, it, next())
        }
        seed.objects("chats").forEach { o ->
            val chat = Chat(idOf(o), o.long("fromId") ?: 0, o.long("toId") ?: 0, o.str("type") ?: "text", o.str("content").orEmpty(), next())
            chats += chat
            sessionOf(chat.fromId, chat.toId, "user")
            sessionOf(chat.toId, chat.fromId, "user")
        }

        seed.objects("qas").forEach { o ->
            qas += Qa(idOf(o), o.long("ownerId") ?: 0, next()).apply {
                targetType = o.str("targetType") ?: "content"; title = o.str("title").orEmpty(); type = o.str("type") ?: "choice"
                options = o.objects("options").mapIndexed { i, p -> QaOption(idOf(p), p.str("name").orEmpty(), p.long("isAnswer")?.toInt() ?: 0, i) }
            }
        }
        seed.objects("points").forEach { o ->
            points += Points(idOf(o), o.long("userId") ?: 0, o.long("amount")?.toInt() ?: 0, o.str("type") ?: "income",
                o.str("targetType"), o.long("targetId") ?: 0, o.str("remark"), next())
        }

        courseCategories += seed.objects("courseCategories")
        lecturers += seed.objects("lecturers")
        seed.objects("courses").forEach { courses += it.deepCopy().apply { if (get("createTime") == null) addProperty("createTime", iso(next())) } }
        seed.objects("purchases").forEach { purchases += Purchase(idOf(it), it.long("userId") ?: 0, it.long("courseId") ?: 0, next()) }
        recordCategories += seed.objects("recordCategories")
        seed.objects("wallets").forEach { o ->
            val wallet = wallet(o.long("userId") ?: 0, o.str("type") ?: "user")
            o.objects("records").forEach { r ->
                val amount = r.double("amount") ?: 0.0
                val income = r.str("flowType") != "expenses"
                wallet.balance += if (income) amount else -amount
                walletRecords += WalletRecord(idOf(r), wallet.id, next()).apply {
                    flowType = if (income) "income" else "expenses"; category = r.str("category").orEmpty()
                    this.amount = amount; walletBalance = wallet.balance; status = r.str("status") ?: "success"
                    payType = r.str("payType"); remark = r.str("remark"); transactionNo = "T$id"
                }
            }
            wallet.frozen = o.double("frozen") ?: 0.0
        }
    }

    /** The largest "id" anywhere in [element]. */
    private fun maxId(element: JsonElement): Long = when {
        element.isJsonObject -> element.asJsonObject.entrySet().maxOfOrNull { (key, value) ->
            if (key == "id" && value.isJsonPrimitive) value.asLong else maxId(value)
        } ?: 0
        element.isJsonArray -> element.asJsonArray.maxOfOrNull { maxId(it) } ?: 0
        else -> 0
    }
}
