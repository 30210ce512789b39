/*
 * Sets up the application process at startup: it primes ARouter's route-index cache, then pushes
 * app-wide settings into AppConfig and Config, including tab routing, "column" banners and
 * modules, launch navigation, upload targets, QR resolution, share payloads and path rewriting.
 * onCreate fixes the order: route indexes first, then super.onCreate, then onInitData, then the
 * push notification channel. Third-party SDKs (WeChat, Umeng push and share, Bugly and the
 * mini-program runtime) are fully started only from onInitThird with type "all". At that point
 * push clicks become a MainActivity launch and other push messages become local broadcasts.
 */
package com.dorriza.pcba

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.alibaba.android.arouter.utils.Consts
import com.dorriza.app.AppConfig
import com.dorriza.app.model.BannerConfig
import com.dorriza.app.model.ModuleConfig
import com.dorriza.app.ui.web.pay.WebPayHandler
import com.dorriza.appimpl.AppDataService
import com.dorriza.base.Config
import com.dorriza.base.ktx.isPrivateAgreed
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.newIntentForClass
import com.dorriza.base.ktx.sendBroadcastEvent
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.share.ShareEmpty
import com.dorriza.base.model.share.ShareImage
import com.dorriza.base.model.share.ShareMini
import com.dorriza.base.notification.createChannel
import com.dorriza.base.power.share.ShareHandler
import com.dorriza.base.toRoute
import com.dorriza.base.utils.dp2px
import com.dorriza.base.utils.toJson
import com.dorriza.bugly.JbBugly
import com.dorriza.content.model.Comment
import com.dorriza.content.model.Content
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.Display
import com.dorriza.content.model.enumType.Location
import com.dorriza.content.toDetailPageUrl
import com.dorriza.im.IMConfig
import com.dorriza.im.model.ImUser
import com.dorriza.jbupload.UploadHandlerImpl
import com.dorriza.ossupload.OssUploadTarget
import com.dorriza.pcba.content.api.repo.ContentRepo
import com.dorriza.pcba.ui.activity.UpgradeActivity
import com.dorriza.pcba.ui.activity.main.MainActivity
import com.dorriza.pcba.user.di.PUserDataService
import com.dorriza.umengcore.UmengConfig
import com.dorriza.umengpush.UmPushConfig
import com.dorriza.umengpush.pushChannelId
import com.dorriza.umengshare.UmShareConfig
import com.dorriza.umengverify.di.UmengSingleLogin
import com.dorriza.unimini.JBUniMini
import com.dorriza.upload.core.UploadConfig
import com.dorriza.user.di.UserDataService
import com.dorriza.wechat.WeChat
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlin.reflect.KClass

/**
 * Hilt_App is the Hilt-generated base, so both ShareHandler fields are injected during
 * super.onCreate, before onInitData reads them.
 */
@HiltAndroidApp
class App : Hilt_App() {

    // 使用了 annotation 注入
    @Named("wx")
    @Inject
    lateinit var wxShareHandler: ShareHandler

    /**
     * The qualifier tells this Umeng handler apart from the "wx" one; setupShare receives both.
     */
    @Named("um")
    @Inject
    lateinit var shareHandler: ShareHandler

    override fun getReleaseBaseUrl(): BaseUrl {
        // The path segment is set after construction through apply.
        return BaseUrl("https", "user-api.client.example").apply {
            path = "api"
        }
    }

    override fun getTestBaseUrl(): BaseUrl {
        // The test root differs from release in both host and path depth.
        return BaseUrl("https", "app.vendor.example").apply {
            path = "user/api"
        }
    }

    override fun initAppModel(): AppModel {
        return AppModel(
            "com.dorriza.pcba",
            "1.1.4",
            2022110914,
            "prod",
            false
        )
    }

    fun onInitData() {
        // Only a pre-initialisation runs here, and only once the privacy agreement is accepted;
        // the full init happens in onInitThird.
        if (isPrivateAgreed()) {
            JBUniMini.preInit(this)
        }
        AppConfig.apply {
            // The first matching branch picks the route. For example, display "topic" at location
            // "search" gives "/content/topic-list-widget", and display "course" gives
            // "/app/course-page" wherever it sits.
            setTabPathResolver { menu ->
                if (menu.display == "short_video") {
                    if (menu.location == "home") {
                        "/content/short-video-page"
                    } else {
                        // Mutates the menu itself, so anything reading menu.display afterwards
                        // sees "circle" rather than "short_video".
                        menu.display = Display.circle.name
                        "/content/content-column-widget"
                    }
                } else if (menu.display == "course") {
                    "/app/course-page"
                } else if (menu.location == "search") when (menu.display) {
                    "user" -> "/content/user-fans-list-page"
                    "topic" -> "/content/topic-list-widget"
                    else -> "/content/content-list-widget"
                } else {
                    "/content/content-column-widget"
                }
            }

            setTabSelectedListener {
                // Reset on every selection so that only a "recommend" tab on home ends up with 1;
                // without the reset a previous value would stay.
                it.haveCategory = 0
                if (it.type == "recommend" && it.location == Location.home.name) {
                    it.haveCategory = 1
                }
                // The value matches the "column" key under which the banner and module configs are
                // registered below.
                it.otherParams = Pair("configKey", "column")
            }

            addBanner(
                "column",
                BannerConfig(
                    bannerHeight = dp2px(130),
                    icon = 0,
                    horizontalPaddingDp = dp2px(10),
                    verticalPaddingDp = dp2px(10),
                    bottomPaddingDp = dp2px(10),
                    backgroundResId = R.color.backgroundSub,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    autoPlay = true,
                )
            )

            addModule(
                "column", ModuleConfig(
                    spanCount = 4,
                    spaceDp = 1,
                    backgroundResId = R.color.backgroundSub,
                    hideHot = false
                )
            )

            // The listener always returns true, even when targetPath is null and nothing is
            // navigated.
            setLaunchListener { owner, context, item ->
                item.targetPath?.let { path ->
                    val uri = Uri.parse(path)
                    var targetPath = path
                    // 短视频页改为跳转到短视频详情页
                    if (uri.path?.contains("short-video-page") == true) {
                        val id = uri.getQueryParameter("id")
                        targetPath = "/content/short-video-detail-page".toRoute() + "?id=$id"
                    }
                    context?.navigateByType(owner, targetPath, item.targetType)
                }
                true
            }
        }
        // The OSS target is registered before the default targets.
        UploadConfig.addTarget(OssUploadTarget())
        UploadConfig.addDefaultTargets()
        Config.setUniAppId("YOUR_UNI_APP_ID")
        Config.registerPayHandler(WebPayHandler)

        // 以 action 开头的扫码内容交给二维码解析页处理
        Config.setContentResolver {
            // The content is grafted onto a URL so OkHttp can split it into query parameters, and
            // index 1 takes the second value. For "action=scan&code=abc" that is "abc". OkHttp
            // throws if there are fewer than two parameters.
            if (it.startsWith("action")) {
                val qrContent = "http://client.example?$it".toHttpUrl().queryParameterValue(1)
                // Returning null below leaves any content not starting with "action" to other
                // handling.
                return@setContentResolver Triple("${"/user/qr-decode-page".toRoute()}?qrContent=$qrContent", "", null)
            }
            return@setContentResolver null
        }

        Config.setSingleLoginService(UmengSingleLogin)
        Config.registerDataServices(PUserDataService::class, UserDataService::class, AppDataService::class)
        Config.setUploadHandler(UploadHandlerImpl())
        // 聊天里本地没有的用户从用户接口取
        IMConfig.registerUserProvider { userId ->
            val result = ContentRepo(this).getContentUserService().fetchContentUser(userId.toLong()).first()
            // A response without data becomes an exception carrying the server message, so the
            // caller sees a failure instead of an empty user.
            val user = result.data ?: throw RuntimeException(result.message)
            ImUser().apply {
                // toLong throws NumberFormatException for a non-numeric user id.
                id = userId.toLong()
                nickname = user.nickname
                avatar = user.avatar
            }
        }

        Config.setupShare(
            "umeng", shareHandler, wxShareHandler
        ) {
            // Content and ContentUser become mini-program shares; everything else shares nothing.
            // Short videos use describe as the title, and both video types use the video thumbnail
            // style on the cover URL.
            when (it) {
                is Content -> {
                    ShareMini(
                        shareSite = "http://www.vendor.example",
                        shareId = "YOUR_MINI_PROGRAM_ID",
                        sharePath = buildContentRoute(it),
                        title = (if (it.type == ContentType.short_video) it.describe else it.title),
                        image = ShareImage(
                            if (it.type == ContentType.short_video || it.type == ContentType.long_video) {
                                "${it.cover}?x-oss-process=style/video_share_thumb"
                            } else {
                                "${it.cover}?x-oss-process=style/share_thumb"
                            }
                        )
                    )
                }
                is Comment -> {
                    // Comments produce no share payload.
                    ShareEmpty
                }
                is ContentUser -> {
                    ShareMini(
                        shareSite = "http://www.vendor.example",
                        shareId = "YOUR_MINI_PROGRAM_ID",
                        sharePath = "pages/project/mine/mine-info-page?id=${it.id}",
                        title = it.nickname,
                        image = ShareImage("${it.avatar}?x-oss-process=style/share_thumb")
                    )
                }
                else -> {
                    ShareEmpty
                }
            }
        }

        Config.setDebug(true)
        Config.setLogging(true)
        // 改写页面路径：设置密码、消息、项目首页
        Config.setPathRewriter {
            var path = it
            // Only the first matching rule applies. For example, "/im/chat-page" becomes
            // "/message/chat-page", while any path starting "/project/home-page" is replaced
            // whole, dropping its own query.
            if (it.contains("/set-pwd-page")) {
                path = "/user/set-pwd-page"
            } else if (it.contains("/im/")) {
                path = it.replace("/im/", "/message/")
            } else if (it.startsWith("/project/home-page")) {
                path = "/project/main?form=uni&task=home"
            }
            path
        }
        Config.setUrlConverter {
            // Falls back to the unchanged URL when toDetailPageUrl gives null.
            it.toDetailPageUrl() ?: it
        }
    }

    override fun onCreate() {
        // Placed first so the cache is already written when super.onCreate and the configuration
        // below run.
        registerRouteIndexes()
        super.onCreate()
        onInitData()
        // The channel id comes from the push module, so notifications it posts use this channel.
        createChannel(pushChannelId(), "Default")
    }

    override fun onInitThird(context: Context, type: String) {
        super.onInitThird(context, type)
        // Other types only reach the base implementation.
        if (type == "all") {
            WeChat.init(context)
            UmengConfig.configure(context, UmPushConfig.getPushInit())
            UmShareConfig.init(context)
            // Messages without extras are ignored; otherwise the extras travel as a JSON string to
            // MainActivity.
            UmPushConfig.setNotificationClick { message ->
                if (message.extra != null) {
                    val info = message.extra.toJson()
                    toMainWithNotification(this, MainActivity::class, info)
                }
            }
            UmPushConfig.setPushCallback { message ->
                if (message.extra?.get("targetType") == "chat") {
                    val sessionId = message.extra?.get("targetPath")?.let { Uri.parse(it).getQueryParameter("sessionId") }
                    this.sendBroadcastEvent("EVENT_CHAT_RECEIVER") {
                        it.putString("sessionId", sessionId)
                    }
                } else {
                    this.sendBroadcastEvent("notifyPush")
                }
            }

            // UpgradeActivity is the screen handed to Bugly.
            JbBugly.init(this, "YOUR_BUGLY_APP_ID", UpgradeActivity::class)
            JBUniMini.init(this) {
                setDebug(true)
            }
        }
    }

    /**
     * ARouter finds its index classes by scanning the APK's dex files, except when the app is not
     * debuggable and its version is unchanged: then ARouter.init loads the class names kept in its
     * cache. So the indexes (the app's and arouter-api's own) go into that cache, with this version.
     */
    private fun registerRouteIndexes() {
        // The version name and code of the installed package are stored with the cache.
        val info = packageManager.getPackageInfo(packageName, 0)
        val indexes = setOf("Root\$\$app", "Interceptors\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")
        // Each short name is prefixed. For example, "Root$$app" becomes ROUTE_ROOT_PAKCAGE +
        // ".ARouter$$Root$$app".
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, indexes.map { "${Consts.ROUTE_ROOT_PAKCAGE}.ARouter\$\$$it" }.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }

    /**
     * Used from the push click handler with the Application as context.
     */
    fun toMainWithNotification(context: Context, cls: KClass<out Activity>, data: String) {
        context.startActivity(newIntentForClass(context, cls) {
            it.putExtra("notification", true)
            it.putExtra("data", data)
            // NEW_TASK is required when starting an activity from a non-Activity context. This
            // assignment replaces any flags already on the intent rather than adding to them.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Its output also serves as the share path for Content. Example: an image_text item with id 7
     * gives the routed "/content/image-text-page" plus "?id=7", and any unlisted type falls back
     * to the article page.
     */
    fun buildContentRoute(content: Content, business: String = "content"): String {
        return when (content.type) {
            ContentType.short_video -> {
                "/content/short-video-page".toRoute() + "?id=${content.id}"
            }

            ContentType.image_text -> {
                "/content/image-text-page".toRoute() + "?id=${content.id}"
            }

            ContentType.long_video -> {
                "/content/long-video-page".toRoute() + "?id=${content.id}"
            }

            else -> {
                "/content/article-page".toRoute() + "?id=${content.id}"
            }
        }
    }
}
