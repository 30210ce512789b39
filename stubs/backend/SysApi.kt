// Part of the backend stand-in (see BackendServer.kt): the app's backend can't be had here, so this serves its Sys endpoints from the in-memory store.
package backend

import java.net.URLEncoder
import kotlin.math.cos
import kotlin.math.sqrt

// Settings, web pages by key, help, feedback, menus, banners, modules and hot words (sys/v1); uploads and the
// files served back (file/v1); mini-program packages (uni/v1); places near a position (map/v1).

fun Routes.sysApi(s: Store) {
    get("sys/v1/menu/list") {
        val location = str("location")
        val type = int("type", 1)
        ok(s.menus.filter { it.str("location") == location && (it.long("menuType") ?: 1L) == type.toLong() }.map { it.without("menuType") })
    }
    get("sys/v1/banner/list") { ok(s.banners[str("key")].orEmpty()) }
    get("sys/v1/module/list") { ok(s.modules[str("key")].orEmpty()) }
    get("sys/v1/search/hot") { ok(s.hotWords) }
    get("sys/v1/setting") { ok(s.setting(str("key")) ?: fail("没有设置 ${str("key")}", 404)) }
    get("sys/v1/setting/sub") {
        ok(s.setting(str("key"))?.objects("items")?.firstOrNull { it.str("subKey") == str("subKey") })
    }
    get("sys/v1/page") { ok(s.pages.firstOrNull { it.str("key") == str("key") } ?: fail("没有页面 ${str("key")}", 404)) }
    // the same pages as HTML, for links the app opens in a web view (<base>html?key=...)
    get("html") {
        val page = s.pages.firstOrNull { it.str("key") == str("key") } ?: fail("没有页面 ${str("key")}", 404)
        Raw("text/html;charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>${page.str("title").orEmpty()}</title></head><body>${page.str("content").orEmpty()}</body></html>".replace(SERVER, host).toByteArray())
    }
    get("sys/v1/help/list") { ok(s.help) }
    post("sys/v1/feedback") {
        val content = body.str("content")?.takeIf { it.isNotBlank() } ?: fail("请输入反馈内容", 400)
        val feedback = Feedback(s.nextId(), user?.id, content, body.str("appVersion"), body.strings("images"), s.now())
        s.feedbacks += feedback
        ok(feedback.id)
    }

    /** Where [f] is served on this server. */
    fun Req.urlOf(f: StoredFile) = "$host/file/v1/files/${f.id}/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20")

    post("file/v1/upload") {
        val part = parts["file"] ?: fail("没有文件", 400)
        val module = parts["module"]?.bytes?.toString(Charsets.UTF_8) ?: param("module") ?: "default"
        val file = StoredFile(s.nextId(), part.fileName?.takeIf { it.isNotEmpty() } ?: "file", module, part.type, part.bytes, user?.id, s.now())
        s.files += file
        ok(urlOf(file))
    }
    get("file/v1/files/{id}/{name}") {
        val file = s.files.firstOrNull { it.id == long("id") } ?: fail("文件不存在", 404)
        Raw(file.type ?: "application/octet-stream", file.bytes)
    }
    get("uni/v1/info") {
        // the packages of a mini-program are the "<appId>.wgt" files uploaded to module "uni"; each upload is the next build
        val packages = s.files.filter { it.module == "uni" && it.name == str("appId") + ".wgt" }
        ok(obj("uniDownloadUrl" to packages.lastOrNull()?.let { urlOf(it) }, "build" to packages.size))
    }

    get("map/v1/address/page") {
        val lat = param("lat")?.toDoubleOrNull() ?: 0.0
        val lng = param("lng")?.toDoubleOrNull() ?: 0.0
        val keyword = param("keyword").orEmpty()
        // nearest first (flat-earth distance, fine for a city)
        fun distance(o: com.google.gson.JsonObject): Double {
            val dLat = (o.double("lat") ?: 0.0) - lat
            val dLng = ((o.double("lng") ?: 0.0) - lng) * cos(Math.toRadians(lat))
            return sqrt(dLat * dLat + dLng * dLng)
        }
        val list = s.addresses.filter { it.str("name").orEmpty().contains(keyword, true) || it.str("address").orEmpty().contains(keyword, true) }
            .sortedBy { distance(it) }
        page(this, list) { o ->
            obj("name" to o.str("name"), "location" to obj("lat" to o.double("lat"), "lng" to o.double("lng")),
                "formattedAddress" to listOf("province", "city", "district", "address").mapNotNull { o.str(it) }.joinToString(""),
                "address" to o.str("address"), "city" to o.str("city"), "province" to o.str("province"), "district" to o.str("district"))
        }
    }
}
