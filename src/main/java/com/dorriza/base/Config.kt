/*
 * Process-wide registry of settings and pluggable behaviour: debug and logging flags, the image
 * engine and transforms, and share, pay, upload, login, UniHandler and WxHandler instances. It
 * also holds optional hooks that rewrite routes, parse route parameters, turn content into a route
 * triple and map errors. Most setters only store a value for the matching getter, but
 * getPictureHandler throws when nothing is set. The resolve functions combine fixed rules with
 * these hooks; each states whether its hook overrides the built-in result or runs after it.
 */
package com.dorriza.base

import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.di.dataRequest.DataServiceManager
import com.dorriza.base.ktx.apiErrorCode
import com.dorriza.base.ktx.apiErrorMessage
import com.dorriza.base.ktx.textEncode
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.power.buriedPoint.BuriedCallback
import com.dorriza.base.power.imageload.GCsImageTrans
import com.dorriza.base.power.imageload.GlideImageEngine
import com.dorriza.base.power.imageload.ImageEngine
import com.dorriza.base.power.imageload.ImageTransform
import com.dorriza.base.power.imageload.OssImageTransform
import com.dorriza.base.power.pay.PayHandler
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.share.ShareHandler
import com.dorriza.base.power.singlelogin.SingleLoginService
import com.dorriza.base.power.uni.UniHandler
import com.dorriza.base.power.upload.JbUploadHandler
import com.dorriza.base.power.wx.WxHandler
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import retrofit2.HttpException

object Config {
    private var isoDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private var debug: Boolean = false

    //网络请求打印
    private var logging: Boolean = false

    private var pictureHandler: PictureHandler? = null
    private var buriedCallback: BuriedCallback? = null
    /**
     * Keyed by each handler's platform() string; a later handler with the same key replaces the
     * earlier one.
     */
    private val shareHandlers: MutableMap<String, ShareHandler> = mutableMapOf()
    private var imageEngine: ImageEngine = GlideImageEngine
    /**
     * Key of the fallback share handler used when a platform has no handler of its own; setupShare
     * replaces it.
     */
    private var shareGather: String = "umeng"

    /**
     * 鉴权token 编辑器
     */
    private var urlTokenMapper: ((textUrl: Pair<String, Boolean>) -> String)? = null
    private var imageTransforms: Array<ImageTransform> = arrayOf(OssImageTransform, GCsImageTrans)
    private var shareTypeResolver: ((params: Any) -> ShareType)? = null

    private var moduleApiBaseUrl: ModuleApiBaseUrl? = null
    private var uploadHandler: JbUploadHandler? = null

    /**
     * Keyed by PayHandler.type(); registering a second handler of the same type replaces the
     * first.
     */
    private val payHandlers: MutableMap<String, PayHandler> = mutableMapOf()

    private var singleLoginService: SingleLoginService? = null

    private var uniAppId: String? = null

    private var uniHandler: UniHandler? = null

    private var wxHandler: WxHandler? = null

    fun getIsoDateFormat(): String {
        return isoDateFormat
    }

    fun getImageEngine(): ImageEngine {
        return imageEngine
    }

    fun getUrlTokenMapper(): ((textUrl: Pair<String, Boolean>) -> String)? {
        return urlTokenMapper
    }

    fun getImageTransforms(): Array<ImageTransform> {
        return imageTransforms
    }

    fun getModuleApiBaseUrl(): ModuleApiBaseUrl? {
        return moduleApiBaseUrl
    }

    fun getBuriedCallback(): BuriedCallback? {
        return buriedCallback
    }

    /**
     * Returns the live mutable map, so changes made by callers affect what Config holds.
     */
    fun getPayHandlers() = payHandlers

    fun getPictureHandler(): PictureHandler {
        // Throws instead of returning null so callers can rely on a handler; calling
        // setPictureHandler(null) makes later calls throw again.
        if (pictureHandler == null) {
            throw RuntimeException("请在MainActivity中设置PictureHandler")
        }
        return pictureHandler!!
    }

    private var urlConverter: ((String) -> String)? = null

    fun getUrlConverter(): ((String) -> String)? {
        return urlConverter
    }

    //service url的扩
    fun setUrlConverter(body: (String) -> String) {
        this.urlConverter = body
    }

    //注册dataservice
    fun registerDataServices(vararg service: KClass<out DataService>) {
        // Delegates straight to DataServiceManager; Config keeps no copy of the services.
        DataServiceManager.register(*service)
    }


    /**
     * An exact platform match wins; otherwise the handler under the gather key is used. Returns
     * null when neither key is registered.
     */
    fun getShareHandler(platform: SharePlatform): ShareHandler? {
        val handler = shareHandlers[platform.platform]
        handler?.let {
            return it
        }
        val defaultHandler = shareHandlers[shareGather]
        return defaultHandler
    }

    fun getShareHandlers(): MutableMap<String, ShareHandler> {
        return shareHandlers
    }

    fun setupShare(gather: String, vararg shareHandler: ShareHandler, body: (params: Any) -> ShareType) {
        shareGather = gather
        // Adds to the existing map without clearing it, so handlers from earlier setupShare calls
        // stay unless their platform key repeats.
        shareHandler.forEach { shareHandlers[it.platform()] = it }
        shareTypeResolver = body
    }

    fun getShareTypeResolver(): ((params: Any) -> ShareType)? {
        return shareTypeResolver
    }

    fun isDebug(): Boolean {
        return debug
    }

    fun isLogging(): Boolean {
        return logging
    }

    fun setUploadHandler(handler: JbUploadHandler) {
        this.uploadHandler = handler
    }

    fun getUploadHandler(): JbUploadHandler? {
        return uploadHandler
    }

    fun setPictureHandler(pictureHandler: PictureHandler?) {
        this.pictureHandler = pictureHandler
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    fun getSingleLoginService() = singleLoginService

    fun setSingleLoginService(singleLoginService: SingleLoginService) {
        this.singleLoginService = singleLoginService
    }

    fun getUniAppId(): String? {
        return uniAppId
    }

    fun setUniAppId(uniAppId: String) {
        this.uniAppId = uniAppId
    }

    fun getUniHandler(): UniHandler? {
        return uniHandler
    }

    fun setUniHandler(uniHandler: UniHandler?) {
        this.uniHandler = uniHandler
    }

    fun getWxHandler(): WxHandler? {
        return wxHandler
    }

    fun setWxHandler(wxHandler: WxHandler?) {
        this.wxHandler = wxHandler
    }

    fun registerPayHandler(payHandler: PayHandler) {
        payHandlers[payHandler.type()] = payHandler
    }

    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * Returns the error together with a status code. When errorMapper is set and returns non-null,
     * its error wins with 400. Otherwise an HttpException keeps its own code, an unknown host maps
     * to ErrorCode.unknownHost with 400, and anything else has its message and code parsed from
     * the exception message. Parsing falls back to "unKnow error" and 400.
     */
    fun resolveError(exception: Throwable): Pair<ApiError, Int> {
        val e = exception.let {
            // A CancellationException that carries a cause is replaced by that cause, so a
            // cancelled call that failed with an HttpException is reported as that HttpException.
            if (it is CancellationException) it.cause ?: it else it
        }
        val parsedError = errorMapper?.invoke(e)

        if (parsedError != null) {
            return Pair(parsedError, 400)
        }

        return when (e) {
            is HttpException -> Pair(
                ApiError(
                    e.message(),
                    e.code()
                ), e.code()
            )
            is UnknownHostException -> Pair(
                ApiError(
                    ErrorCode.unknownHost.message(), ErrorCode.unknownHost
                ), 400
            )

            is CancellationException -> {
                when (e.cause) {
                    is UnknownHostException -> {
                        Pair(
                            ApiError(
                                ErrorCode.unknownHost.message(), ErrorCode.unknownHost
                            ), 400
                        )
                    }

                    else -> {
                        // When the message text yields no parsable message or code, the defaults
                        // are used instead.
                        val msg = e.message.apiErrorMessage()
                        val code = e.message.apiErrorCode() ?: 400
                        Pair(
                            ApiError(
                                msg ?: "unKnow error",
                                ErrorCode.Other(code, msg ?: "unKnow error")
                            ), code
                        )
                    }
                }
            }
            else -> {
                val msg = e.message.apiErrorMessage()
                val code = e.message.apiErrorCode() ?: 400
                Pair(
                    ApiError(
                        msg ?: "unKnow error",
                        ErrorCode.Other(code, msg ?: "unKnow error")
                    ), code
                )
            }
        }
    }

    private var pathRewriter: ((String) -> String?)? = null

    /**
     * 对已知路由进行跳转拦截
     * @param body (String) -> String? ： 原始路由（跳转前），返回内容为null表示不拦截，否则返回string作为新的路由
     */
    fun setPathRewriter(body: (String) -> String?) {
        pathRewriter = body
    }

    /**
     * 将已知路由转换成外部To端内项目页面跳转方式(condition:length of path split equals 4)
     */
    private var pageMapper: ((String) -> String?)? = null

    /**
     * Only four-segment paths are rewritten. For example, "/shop/item/detail" splits into "",
     * "shop", "item", "detail" and becomes "/project/page?detailPath=/shop/detail" when pageMapper
     * is unset or returns null. Any other segment count passes through unchanged.
     */
    private fun toProjectPage(path: String): String {
        val paths = path.split("/")
        return if (paths.size == 4) {
            val newPath = pageMapper?.invoke(path) ?: "/project/page"
            "$newPath?detailPath=/${paths[1]}/${paths[3]}"
        } else {
            path
        }
    }

    /**
     * 解析使用的路由
     * @return String 新的路由地址
     */
    fun resolvePath(path: String): String {
        // Example: "/pages/shop/item/detail" loses "/pages" to become "/shop/item/detail" and is
        // then rewritten by toProjectPage as traced there. "/pages/settings" becomes
        // "/app/settings", which has three segments and is left as is.
        var newPath = if (path.startsWith("/pages")) {
            path.replace("/pages", "")
        } else {
            path
        }
        if (newPath.startsWith("/settings")) {
            newPath = newPath.replace("/settings", "/app/settings")
        }
        newPath = toProjectPage(newPath)
        // pathRewriter runs last and sees the already converted path; a null result keeps that
        // path.
        newPath = pathRewriter?.invoke(newPath) ?: newPath
        return newPath
    }

    /**
     * 解析使用
     */
    private var paramResolver: ((String, String, String) -> Any?)? = null

    // 自定义路由规则
    private var customRouter: ((String) -> Any?)? = null

    fun resolveCustom(path: String): Any? {
        return customRouter?.invoke(path)
    }

    /**
     * Returns a pair of handled and value. The content parameter of the webpage route is passed
     * through as raw text. For other parameters paramResolver decides first, with the id rule
     * below as fallback. Example: key "userId" with value "42" gives (true, 42L), while value
     * "abc" gives (false, Any()).
     */
    fun resolveRoute(path: String, key: String, value: String): Pair<Boolean, Any?> {
        if (path == "/app/webpage-page" && key == "content") {
            return Pair(true, value)
        }
        val parsedParam = paramResolver?.invoke(path, key, value)
        // Only when the resolver returns null, keys ending in "id" (any case) are parsed as Long.
        // A non-numeric value is reported as not handled.
        return if (parsedParam == null && key.lowercase().endsWith("id")) {
            val longVal = value.toLongOrNull() ?: return Pair(false, Any())
            Pair(true, longVal)
        } else {
            if (parsedParam == null) {
                Pair(false, Any())
            } else {
                Pair(true, parsedParam)
            }
        }
    }

    /**
     * 解析使用路由规则
     */
    private var contentResolver: ((String) -> Triple<String, String, String?>?)? = null

    /**
     * 配置资源相关路由和打开方式
     */
    fun setContentResolver(body: ((String) -> Triple<String, String, String?>?)) {
        contentResolver = body
    }

    /**
     * 解析资源相关路由
     */
    fun resolveContent(content: String): Triple<String, String, String?>? {
        // A non-null contentResolver result takes precedence; anything it does not handle, or
        // everything when it is unset, is wrapped as an in-app web page.
        val path = contentResolver?.invoke(content)
        path?.let {
            return it
        }
        return wrapAsWebpage(content)
    }

    /**
     * 包装web页面
     */
    fun wrapAsWebpage(content: String): Triple<String, String, String?> {
        // An http(s) URL becomes the first element as is. Other text is encoded into the content
        // parameter of the webpage route, which resolveRoute then passes through without parsing.
        // Both cases use "inner_web" and a null third element.
        return if (isHttpUrl(content)) {
            Triple(content, "inner_web", null)
        } else {
            Triple("/app/webpage-page?content=${content.textEncode()}", "inner_web", null)
        }
    }

    // 错误结果处理器
    private var errorMapper: ((Throwable?) -> ApiError?)? = null

    // 全局三元映射器
    private var tripleMapper: ((txt: Triple<String, String, String>) -> Triple<String, String, String>)? = null

    fun getTripleMapper(): ((txt: Triple<String, String, String>) -> Triple<String, String, String>)? {
        return tripleMapper
    }
}
