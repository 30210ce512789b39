/*
 * A stand-in for the app's backend, which can't be had here: a small HTTP server on localhost (the JDK's
 * com.sun.net.httpserver) that serves every endpoint the app's Retrofit services call (each @ServicePath plus
 * the method's path) in the shapes the app's models read: results {code, message, data}, pages
 * {code, message, page, total, list}; a broken rule answers HTTP 200 with a non-zero code and a message, a call
 * that needs login and has no valid token answers code 401, an unknown path HTTP 404. Data is kept in memory
 * (Store) and every answer is computed from what was stored; seed.json creates the first users, settings and
 * contents.
 * Login answers carry the session token in the header JB-Authorization, which the app saves and sends back.
 * SMS codes: the app never shows the code, so a seeded user's "smsCode" (e.g. "1234") is the code its phone
 * always gets; any other phone gets a random 4-digit code, printed on the server's console in place of an SMS.
 * By hand: run main [port] [seed file] and start the app with -Dpcba.baseUrl=http://127.0.0.1:<port>/.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The header that carries the session token (base's ApiManager.DEFAULT_TOKEN_KEY). */
const val TOKEN_HEADER = "JB-Authorization"

/** How the seed writes this server's own address in the URLs it stores (see Store). */
const val SERVER = "{server}"

private const val JSON_TYPE = "application/json;charset=utf-8"

class BackendServer private constructor(private val http: HttpServer, private val pool: ExecutorService, val store: Store) {

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        /** Starts on [port] (0: any free port) with the data of [seed], or of stubs/backend/seed.json when none is given. */
        fun start(port: Int = 0, seed: InputStream? = null): BackendServer {
            val store = Store()
            (seed ?: defaultSeed())?.use { store.load(JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject) }
            val routes = Routes().apply {
                userApi(store)
                contentApi(store)
                imApi(store)
                operationApi(store)
                courseFinanceApi(store)
                sysApi(store)
            }
            val pool = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.createContext("/") { routes.handle(it, store) }
            http.executor = pool
            http.start()
            return BackendServer(http, pool, store)
        }

        private fun defaultSeed(): InputStream? =
            File(System.getProperty("pcba.seed", "stubs/backend/seed.json")).takeIf { it.isFile }?.inputStream()
    }
}

fun main(args: Array<String>) {
    val server = BackendServer.start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.let { File(it).inputStream() })
    println("backend stand-in at ${server.baseUrl}")
}

// ---- requests and answers ----

/** A rule the request breaks: answered as {code, message}. */
class ApiError(val code: Int, message: String) : Exception(message)

fun fail(message: String, code: Int = 1): Nothing = throw ApiError(code, message)

/** An answer that isn't JSON (a served file, a web page). */
class Raw(val type: String, val bytes: ByteArray)

class Part(val fileName: String?, val type: String?, val bytes: ByteArray)

class Req(
    val method: String,
    private val params: Map<String, List<String>>,
    val parts: Map<String, Part>,
    private val bodyText: String,
    val headers: Headers,
    val pathParams: Map<String, String>,
    private val store: Store,
) {
    /** The headers the answer carries besides its content type. */
    val answerHeaders = mutableMapOf<String, String>()

    val token: String? get() = headers.getFirst(TOKEN_HEADER)?.takeIf { it.isNotEmpty() }

    /** The user the token belongs to, null when there is no valid token. */
    val user: User? by lazy { store.userOfToken(token) }

    /** The logged-in user; code 401 when there is none. */
    fun me(): User = user ?: fail("未登录", 401)

    /** This server's address as the client reached it. */
    val host: String get() = "http://" + (headers.getFirst("Host") ?: "127.0.0.1")

    fun param(name: String): String? = pathParams[name] ?: params[name]?.firstOrNull()

    fun list(name: String): List<String> = params[name].orEmpty()

    /** Every query or form field with its (first) value. */
    fun fields(): Map<String, String> = params.mapValues { it.value.first() }

    fun str(name: String): String = param(name)?.takeIf { it.isNotBlank() } ?: fail("缺少参数 $name", 400)

    fun long(name: String): Long = param(name)?.toLongOrNull() ?: fail("参数 $name 无效", 400)

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

    /** A 0/1 flag of the query, [default] when absent. */
    fun flag(name: String, default: Boolean = false): Boolean = param(name)?.let { it == "1" } ?: default

    /** The JSON body, empty when there is none. */
    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText).asJsonObject
    }
}

class Routes {
    private class Route(val method: String, val pattern: List<String>, val handler: Req.() -> Any?)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Req.() -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: Req.() -> Any?) = add("POST", path, handler)
    fun put(path: String, handler: Req.() -> Any?) = add("PUT", path, handler)
    fun delete(path: String, handler: Req.() -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: Req.() -> Any?) {
        routes += Route(method, segments(path), handler)
    }

    /** Path segments without empty or blank ones: a trailing slash and @GET(" ") ("%20") drop out. */
    private fun segments(path: String) = path.split('/').filter { it.isNotBlank() }

    fun handle(exchange: HttpExchange, store: Store) {
        try {
            val path = segments(exchange.requestURI.path)
            // a literal segment wins over a {param} one: "comment/v1/page" before "comment/v1/{id}"
            val route = routes.filter { it.method == exchange.requestMethod && matches(it.pattern, path) }
                .maxByOrNull { r -> r.pattern.count { !it.startsWith("{") } }
                ?: return send(exchange, 404, obj("code" to 404, "message" to "no endpoint ${exchange.requestMethod} /${path.joinToString("/")}"))
            val body = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val params = LinkedHashMap<String, MutableList<String>>()
            fun addPairs(text: String?) = text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val name = URLDecoder.decode(it.substringBefore('='), "UTF-8")
                params.getOrPut(name) { mutableListOf() } += URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            addPairs(exchange.requestURI.rawQuery)
            if (type.startsWith("application/x-www-form-urlencoded")) addPairs(body.toString(Charsets.UTF_8))
            val parts = if (type.startsWith("multipart/")) multipart(body, type) else emptyMap()
            val pathParams = route.pattern.zip(path).filter { it.first.startsWith("{") }
                .associate { it.first.trim('{', '}') to it.second }
            val text = if (type.startsWith("application/json")) body.toString(Charsets.UTF_8) else ""
            val req = Req(exchange.requestMethod, params, parts, text, exchange.requestHeaders, pathParams, store)
            val answer = synchronized(store) {
                try {
                    route.handler(req)
                } catch (e: ApiError) {
                    obj("code" to e.code, "message" to e.message)
                }
            }
            req.answerHeaders.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            if (answer is Raw) send(exchange, 200, answer.bytes, answer.type)
            else send(exchange, 200, json(answer).toString().replace(SERVER, req.host).toByteArray(), JSON_TYPE)
        } catch (e: Exception) {
            send(exchange, 500, obj("code" to 500, "message" to e.toString()))
        } finally {
            exchange.close()
        }
    }

    private fun matches(pattern: List<String>, path: List<String>) =
        pattern.size == path.size && pattern.indices.all { pattern[it].startsWith("{") || pattern[it] == path[it] }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) =
        send(exchange, status, body.toString().toByteArray(), JSON_TYPE)

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The parts of a multipart/form-data body by field name. */
    private fun multipart(body: ByteArray, type: String): Map<String, Part> {
        val boundary = ("--" + type.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
        val parts = mutableMapOf<String, Part>()
        var start = indexOf(body, boundary, 0)
        while (start >= 0) {
            val headStart = start + boundary.size + 2
            if (headStart > body.size || body[start + boundary.size] == '-'.code.toByte()) break
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), headStart)
            val next = indexOf(body, "\r\n".toByteArray() + boundary, headEnd)
            if (headEnd < 0 || next < 0) break
            val head = String(body, headStart, headEnd - headStart)
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val partType = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            if (name != null) parts[name] = Part(fileName, partType, body.copyOfRange(headEnd + 4, next))
            start = next + 2
        }
        return parts
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        if (from < 0) return -1
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }
}

// ---- answers ----

fun ok(data: Any? = null): JsonObject = obj("code" to 0, "message" to "success", "data" to data)

/** Page [req]'s page (and pageSize, [size] when absent) of [items], each shown by [show]. */
fun <T> page(req: Req, items: List<T>, size: Int = 10, show: (T) -> Any?): JsonObject {
    val page = req.int("page", 1).coerceAtLeast(1)
    val pageSize = req.int("pageSize", size).coerceAtLeast(1)
    val list = items.drop((page - 1) * pageSize).take(pageSize).map(show)
    return obj("code" to 0, "message" to "success", "page" to page, "total" to items.size, "list" to list)
}

// ---- JSON ----

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { add(it.first, json(it.second)) } }

fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Date -> JsonPrimitive(iso(value.time))
    is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), json(v)) } }
    else -> JsonPrimitive(value.toString())
}

private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** A time as the app's Gson reads dates: "2024-01-02T10:00:00.000+0000". */
fun iso(millis: Long): String = isoFormat().format(Date(millis))

/** A time the app sends in its ISO form (base Config.getIsoDateFormat), null when it isn't one. */
fun parseIso(text: String?): Long? = text?.let { runCatching { isoFormat().parse(it)?.time }.getOrNull() }

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.long(key: String): Long? = str(key)?.toDoubleOrNull()?.toLong()

fun JsonObject.double(key: String): Double? = str(key)?.toDoubleOrNull()

fun JsonObject.items(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

fun JsonObject.objects(key: String): List<JsonObject> = items(key).filter { it.isJsonObject }.map { it.asJsonObject }

fun JsonObject.strings(key: String): List<String> = items(key).filter { !it.isJsonNull }.map { it.asString }

fun JsonObject.longs(key: String): List<Long> = items(key).filter { !it.isJsonNull }.map { it.asLong }

/** A copy of this object without [keys]. */
fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }
