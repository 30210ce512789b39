// Part of the backend stand-in (see BackendServer.kt): the app's backend can't be had here, so this serves its Content endpoints from the in-memory store.
package backend

import com.google.gson.JsonObject

// Contents of each type with likes, collects, views and comments with replies; topics, categories, columns,
// reports and the interaction messages (content/v1, content/comment/v1, content/report/v1, content/message/v1).

fun Store.isMarked(userId: Long?, target: String, targetId: Long, action: String) =
    userId != null && marks.any { it.userId == userId && it.target == target && it.targetId == targetId && it.action == action }

/**
 * Counts every user's marks with this action on the target. Marks added through setMark are at
 * most one per user, target and action, so the count is the number of users.
 */
fun Store.markCount(target: String, targetId: Long, action: String) =
    marks.count { it.target == target && it.targetId == targetId && it.action == action }

/** Sets (or clears) [userId]'s [action] mark on [target] [targetId]. */
fun Store.setMark(userId: Long, target: String, targetId: Long, action: String, on: Boolean) {
    // One predicate serves both branches, so clearing removes every matching mark and adding
    // happens only when none matches.
    val mine = { m: Mark -> m.userId == userId && m.target == target && m.targetId == targetId && m.action == action }
    // Clearing a mark that doesn't exist does nothing. Setting one twice keeps the first mark and
    // its time.
    if (!on) marks.removeAll(mine)
    else if (marks.none(mine)) marks += Mark(nextId(), userId, target, targetId, action, now())
}

/**
 * The topic's figures come from the contents listing it. For example, two contents with 3 and 5
 * views give contentCount 2 and viewCount 8.
 */
fun Store.topicJson(t: Topic): JsonObject {
    val inTopic = contents.filter { t.id in it.topicIds }
    return obj("id" to t.id, "createTime" to iso(t.created), "name" to t.name, "cover" to t.cover, "describe" to t.describe,
        "categoryCode" to t.categoryCode, "contentCount" to inTopic.size, "viewCount" to inTopic.sumOf { it.views })
}

/** A content as ContentPO reads it; the flags say whether topics and [me]'s follow, like and collect state go along. */
fun Store.contentPO(
    c: Content, me: Long?,
    topics: Boolean = true, follow: Boolean = true, like: Boolean = true, collect: Boolean = true,
): JsonObject = obj(
    "id" to c.id, "createTime" to iso(c.created), "type" to c.type, "title" to c.title, "describe" to c.describe,
    "content" to c.content, "cover" to c.cover, "images" to c.images, "videoUrl" to c.videoUrl, "duration" to c.duration,
    "userId" to c.userId, "user" to user(c.userId)?.let { contentUser(it, me) },
    "followStatus" to if (follow) followStatus(me, c.userId) else null,
    "topics" to if (topics) c.topicIds.mapNotNull { topic(it) }.map { topicJson(it) } else null,
    "categoryCode" to c.categoryCode,
    "viewCount" to c.views,
    "likeCount" to markCount("content", c.id, "like"),
    "commentCount" to comments.count { it.contentId == c.id },
    "collectCount" to markCount("content", c.id, "collect"),
    "isLike" to if (like && isMarked(me, "content", c.id, "like")) 1 else 0,
    "isCollect" to if (collect && isMarked(me, "content", c.id, "collect")) 1 else 0,
)

/** A comment as CommentPO reads it: a top comment with its first replies, and the content when [target]. */
fun Store.commentPO(c: Comment, me: Long?, target: Boolean = false): JsonObject {
    // These are all comments hanging under this one, oldest first. replyCount counts all of them,
    // but only the first two go along, and only for a top comment (parentId 0).
    val replies = comments.filter { it.parentId == c.id }.sortedBy { it.created }
    // Each embedded reply is built with this same function. A reply has a non-zero parentId, so it
    // embeds no replies itself and the recursion stops after one level.
    return obj(
        "id" to c.id, "createTime" to iso(c.created), "contentId" to c.contentId, "parentId" to c.parentId, "content" to c.text,
        "user" to user(c.userId)?.let { contentUser(it, me) },
        "replyUser" to user(c.replyUserId)?.let { contentUser(it, me) },
        "likeCount" to markCount("comment", c.id, "like"),
        "isLike" to if (isMarked(me, "comment", c.id, "like")) 1 else 0,
        "replyCount" to replies.size,
        "replies" to if (c.parentId == 0L) replies.take(2).map { commentPO(it, me) } else null,
        "target" to if (target) content(c.contentId)?.let { contentPO(it, me) } else null,
    )
}

/**
 * Replies always point at a top comment (see the reply route), so this removes a top comment's
 * whole thread, or a reply alone. Like marks on every removed comment go too.
 */
fun Store.removeComment(c: Comment) {
    val gone = comments.filter { it.id == c.id || it.parentId == c.id }.map { it.id }.toSet()
    comments.removeAll { it.id in gone }
    marks.removeAll { it.target == "comment" && it.targetId in gone }
}

/**
 * The helpers below are local to this function and read the store through s. Each route answers
 * through them or through ok and page.
 */
fun Routes.contentApi(s: Store) {
    /** A page of [items] (newest first unless sorted) of the asked types, without authors I blocked. */
    fun Req.contents(items: List<Content>, sorted: Boolean = false): JsonObject {
        // When the request carries no valid token, me is null and nothing is hidden as blocked.
        val me = user?.id
        // types is a comma list and blank entries drop out. An empty list lets every type through,
        // so "types=image_text,,short_video" keeps two types.
        val types = param("types")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val list = items.filter { (types.isEmpty() || it.type in types) && (me == null || !s.isBlocked(me, it.userId)) }
        // With sorted the caller's order stands; otherwise the newest come first. The extra parts
        // come only when asked for: flag gives false for an absent parameter, so topics and
        // followStatus then go out as null and isLike and isCollect as 0.
        return page(this, if (sorted) list else list.sortedByDescending { it.created }) {
            s.contentPO(it, me, flag("hasTopic"), flag("hasFollowStatus"), flag("hasLike"), flag("hasCollect"))
        }
    }

    /** The contents [userId] marked with [action], latest mark first; none when [userId] keeps them private from others. */
    fun Req.marked(action: String): JsonObject {
        val owner = s.user(long("userId")) ?: fail("用户不存在", 404)
        // A closed list is empty for everyone but its owner, including anonymous callers, whose
        // user id is null. Marks on contents that no longer exist drop out in mapNotNull.
        val open = if (action == "like") owner.isOpenLike else owner.isOpenCollect
        val items = if (open == 0 && owner.id != user?.id) emptyList()
        else s.marks.filter { it.userId == owner.id && it.target == "content" && it.action == action }
            .sortedByDescending { it.created }.mapNotNull { s.content(it.targetId) }
        // sorted keeps the mark order, but type and block filtering and paging still apply.
        return contents(items, sorted = true)
    }

    // param prefers the path's {id} over a query field of the same name.
    fun Req.content() = s.content(long("id")) ?: fail("内容不存在", 404)

    get("content/v1/view/page") {
        // An empty keyword matches every content that has a title, description or text. A content
        // with all three null never matches.
        val keyword = param("keyword").orEmpty()
        contents(s.contents.filter { c -> listOfNotNull(c.title, c.describe, c.content).any { it.contains(keyword, true) } })
    }
    get("content/v1/follow/page") {
        val me = me().id
        contents(s.contents.filter { s.isFollowing(me, it.userId) })
    }
    get("content/v1/user/page") { contents(s.contents.filter { it.userId == long("userId") }) }
    get("content/v1/category/page") { contents(s.contents.filter { it.categoryCode == param("categoryCode") }) }
    get("content/v1/column/page") { contents(s.contents.filter { long("columnId") in it.columnIds }) }
    get("content/v1/like/page") { marked("like") }
    get("content/v1/collect/page") { marked("collect") }
    get("content/v1/topic/page") {
        // sort=new orders newest first. Any other value ranks by views plus likes, collects and
        // comments (replies included), with ties newest first: 10 views, 2 likes, 1 collect and 3
        // comments score 16.
        val inTopic = s.contents.filter { long("topicId") in it.topicIds }
        if (param("sort") == "new") contents(inTopic)
        else contents(inTopic.sortedWith(compareByDescending<Content> { c ->
            c.views + s.markCount("content", c.id, "like") + s.markCount("content", c.id, "collect") + s.comments.count { it.contentId == c.id }
        }.thenByDescending { it.created }), sorted = true)
    }

    /** Stores a content that [body] describes (topics that exist, users to mention). */
    fun Req.publish(type: String): JsonObject {
        val u = me()
        // The cover falls back to the first image. Topic ids that don't exist are dropped, as are
        // mentioned users who don't exist or are the author.
        val c = Content(s.nextId(), u.id, type, s.now()).apply {
            content = body.str("content")
            describe = body.str("describe")
            images = body.strings("images")
            videoUrl = body.str("videoUrl")
            cover = body.str("cover") ?: images.firstOrNull()
            topicIds = body.longs("topicIds").filter { s.topic(it) != null }
            atUserIds = body.longs("atUserIds").filter { s.user(it) != null && it != u.id }
            categoryCode = body.str("categoryCode")
        }
        // These checks run before the content is added, so a refused content leaves no trace in
        // contents.
        if (type == "short_video" && c.videoUrl.isNullOrBlank()) fail("请上传视频", 400)
        if (type == "image_text" && c.content.isNullOrBlank() && c.images.isEmpty()) fail("内容不能为空", 400)
        s.contents += c
        return ok(s.contentPO(c, u.id))
    }
    post("content/v1/image-text") { publish("image_text") }
    post("content/v1/short-video") { publish("short_video") }

    get("content/v1/{id}") {
        val c = content()
        // Every fetch counts as a view, the author's own and anonymous ones included.
        c.views++
        ok(s.contentPO(c, user?.id))
    }
    post("content/v1/{id}/like") {
        // status "1" sets the mark; any other value, or none, clears it.
        s.setMark(me().id, "content", content().id, "like", param("status") == "1")
        ok()
    }
    post("content/v1/{id}/collect") {
        s.setMark(me().id, "content", content().id, "collect", param("status") == "1")
        ok()
    }
    delete("content/v1/{id}") {
        val c = content()
        // Only the author may delete. Removing the top comments through removeComment also removes
        // their replies and the marks on all of them, before the content's own marks go.
        if (c.userId != me().id) fail("只能删除自己的内容", 403)
        s.comments.filter { it.contentId == c.id && it.parentId == 0L }.forEach { s.removeComment(it) }
        s.marks.removeAll { it.target == "content" && it.targetId == c.id }
        s.contents.remove(c)
        ok()
    }
    get("content/v1/category/list") { ok(s.categories) }
    get("content/v1/topic/list") {
        val code = param("categoryCode")
        val keyword = param("keyword").orEmpty()
        // A missing or empty categoryCode lists topics of all categories.
        val topics = s.topics.filter { (code.isNullOrEmpty() || it.categoryCode == code) && it.name.contains(keyword, true) }
        page(this, topics) { s.topicJson(it) }
    }
    get("content/v1/topic/info/{id}") { ok(s.topicJson(s.topic(long("id")) ?: fail("话题不存在", 404))) }
    get("content/v1/topic/category/list") { ok(s.topicCategories) }

    fun Req.comment() = s.comment(long("id")) ?: fail("评论不存在", 404)

    post("content/comment/v1") {
        val u = me()
        // A missing contentId becomes 0 and is looked up like any other id, answering 404 unless
        // such a content exists.
        val c = s.content(body.long("contentId") ?: 0) ?: fail("内容不存在", 404)
        val text = body.str("content")?.takeIf { it.isNotBlank() } ?: fail("评论不能为空", 400)
        // A new comment is a top comment (parentId 0) that replies to nobody (replyUserId 0).
        val comment = Comment(s.nextId(), c.id, 0, u.id, 0, text, s.now())
        s.comments += comment
        ok(s.commentPO(comment, u.id))
    }
    get("content/comment/v1/{id}") { ok(s.commentPO(comment(), user?.id)) }
    post("content/comment/v1/{id}/like") {
        s.setMark(me().id, "comment", comment().id, "like", param("status") == "1")
        ok()
    }
    delete("content/comment/v1/{id}") {
        val c = comment()
        val me = me().id
        // Either the comment's author or the author of the content it is under may delete it.
        if (c.userId != me && s.content(c.contentId)?.userId != me) fail("只能删除自己的评论", 403)
        s.removeComment(c)
        ok()
    }
    post("content/comment/v1/{id}/reply") {
        val u = me()
        val to = comment()
        val text = body.str("content")?.takeIf { it.isNotBlank() } ?: fail("回复不能为空", 400)
        // A missing or zero replyUserId means the reply goes to the author of the comment replied
        // to.
        val replyUser = body.long("replyUserId")?.takeIf { it != 0L } ?: to.userId
        // A reply to a reply joins the same top comment, so threads stay two levels deep. Replying
        // to top comment 7 gives parent 7, and replying to reply 9 under 7 gives parent 7 too.
        val reply = Comment(s.nextId(), to.contentId, if (to.parentId != 0L) to.parentId else to.id, u.id, replyUser, text, s.now())
        s.comments += reply
        ok(s.commentPO(reply, u.id))
    }
    get("content/comment/v1/page") {
        // contentId is read inside the filter. When no comment exists it is never read, so a
        // missing contentId then gives an empty page instead of 400.
        val list = s.comments.filter { it.contentId == long("contentId") && it.parentId == 0L }.sortedByDescending { it.created }
        page(this, list) { s.commentPO(it, user?.id) }
    }
    get("content/comment/v1/{id}/reply/page") {
        // The replies of the comment in the path come oldest first, all of them paged, unlike the
        // two that commentPO embeds.
        val list = s.comments.filter { it.parentId == long("id") }.sortedBy { it.created }
        page(this, list) { s.commentPO(it, user?.id) }
    }

    post("content/report/v1") {
        val u = me()
        val targetId = body.long("targetId") ?: 0
        val targetType = body.str("targetType").orEmpty()
        val typeId = body.long("typeId") ?: 0
        // typeId must be the id of a stored report type.
        if (s.reportTypes.none { it.long("id") == typeId }) fail("请选择举报原因", 400)
        // A target type other than these three skips the existence check.
        val exists = when (targetType) {
            "content" -> s.content(targetId) != null
            "comment" -> s.comment(targetId) != null
            "user" -> s.user(targetId) != null
            else -> true
        }
        if (!exists) fail("举报的对象不存在", 404)
        val report = Report(s.nextId(), u.id, targetId, targetType, typeId, body.str("content").orEmpty(), s.now())
        s.reports += report
        ok(report.id)
    }
    get("content/report/v1/type/list") {
        val type = param("targetType")
        // A report type without targetType applies to every target. When the query has no
        // targetType, only those general types are listed.
        ok(s.reportTypes.filter { it.str("targetType").let { t -> t == null || t == type } }.map { obj("id" to it.long("id"), "name" to it.str("name")) })
    }

    get("content/message/v1/at/page") {
        val me = me().id
        // These are the contents that mention me, leaving out my own. The message text falls back
        // from content to describe to title.
        val list = s.contents.filter { me in it.atUserIds && it.userId != me }.sortedByDescending { it.created }
        page(this, list) { c ->
            obj("id" to c.id, "createTime" to iso(c.created), "user" to s.user(c.userId)?.let { s.contentUser(it, me) },
                "content" to (c.content ?: c.describe ?: c.title), "target" to s.contentPO(c, me))
        }
    }
    get("content/message/v1/like-collect/page") {
        val me = me().id
        // These are marks made by other users for which ownerOf gives me, newest first.
        val list = s.marks.filter { it.userId != me && s.ownerOf(it) == me }.sortedByDescending { it.created }
        page(this, list) { m ->
            val comment = if (m.target == "comment") s.comment(m.targetId) else null
            // A comment mark shows the content the comment is under; a content mark looks up its
            // target id directly.
            val content = s.content(comment?.contentId ?: m.targetId)
            obj("id" to m.id, "createTime" to iso(m.created), "user" to s.user(m.userId)?.let { s.contentUser(it, me) },
                "action" to m.action, "comment" to comment?.text, "target" to content?.let { s.contentPO(it, me) })
        }
    }
    get("content/message/v1/comment/page") {
        val me = me().id
        val list = s.comments.filter {
            // These are comments by others that either reply to me or are top comments on my
            // contents. target=true embeds the content each one is under.
            it.userId != me && (it.replyUserId == me || (it.parentId == 0L && s.content(it.contentId)?.userId == me))
        }.sortedByDescending { it.created }
        page(this, list) { s.commentPO(it, me, target = true) }
    }
}
