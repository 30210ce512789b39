/*
 * Wires a uni mini-app SDK into the host app and manages opening, updating and closing mini apps
 * from one process-wide singleton. `preInit` registers the JS-facing modules in the uni process.
 * `init` configures the SDK in the host process and mirrors API tokens into shared storage.
 * Opening goes through `openUni`, which routes an already running app by event or falls to
 * `openUniWithOwner`. That path either opens a bundled app directly or fetches server info,
 * compares versions, downloads the wgt package, releases it to the run path and finally opens it
 * with the configuration parked in `cachedOpenConfig`. The `releasing` flag, the download lists
 * and `runningUnis` carry state between these asynchronous steps, and `configureShare` maps share
 * bundles from mini apps onto `ShareApi` items.
 */
package com.dorriza.unimini

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ktx.getBaseApp
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.share.ShareImage
import com.dorriza.base.model.share.ShareMini
import com.dorriza.base.model.share.ShareMusic
import com.dorriza.base.model.share.SharePlatform
import com.dorriza.base.model.share.ShareText
import com.dorriza.base.model.share.ShareVideo
import com.dorriza.base.model.share.ShareWeb
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.base.power.share.ShareApi
import com.dorriza.unimini.api.repo.UniRepo
import com.dorriza.unimini.dialog.UpdateDialog
import com.dorriza.unimini.ktx.OpenUniHandler
import com.dorriza.unimini.ktx.putData
import com.dorriza.unimini.model.UniMiniInfo
import com.dorriza.unimini.model.UniVersion
import com.dorriza.unimini.module.UniActionModule
import com.dorriza.unimini.module.UniLocationModule
import com.dorriza.unimini.module.UniPayModule
import com.dorriza.unimini.module.UniUserModule
import com.dorriza.unimini.module.push.UniPush
import com.dorriza.unimini.module.push.UniPushModule
import com.dorriza.unimini.module.route.UniPageRouterModule
import com.dorriza.unimini.module.statistics.UniStatisticsModule
import com.taobao.weex.WXSDKEngine
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.uniapp.common.UniModule
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File
import java.lang.ref.SoftReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All state lives in object properties, so every caller in a process shares one set of running
 * apps, cached configuration, flags and listeners.
 */
object JBUniMini {

    /**
     * Hilt entry point that lets this non-injected object pull `UniRepo` from the singleton
     * component; `getUniRepo` is its only user here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ExampleRepoEntryPoint {
        fun getRepo(): UniRepo
    }

    /**
     * Soft reference to the context passed to `init`; readers go through `?.get()` and silently
     * skip their work when it was never set or has been cleared.
     */
    var contextRef: SoftReference<Context>? = null
        private set

    /**
     * Only gates whether `log` writes to Logcat.
     */
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    private var debug: Boolean = false
    private var preferences: SharedPreferences? = null

    /**
     * Set when a wgt release starts and checked by `releaseWgt`, which refuses a second concurrent
     * release; cleared by `resetReleaseTag` two seconds after the release callback or when an
     * observed lifecycle owner pauses.
     */
    private var releasing = false
    /**
     * Created by `showUpdate` while a download runs and dismissed in the release callback.
     */
    private var loadingDialog: Dialog? = null

    /**
     * `registerModules` registers `UniPushModule` only when this is non-null.
     */
    var pushClass : KClass<UniPush>? = null
        private set
    /**
     * Main-thread handler used only to post runnables; its message callback consumes every message
     * without acting on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper()) {
        when(it.what) {

        }
        true
    }

    /**
     * 当前打开的mini app id
     */
    var currentAppId: String? = null
        /**
         * Set only by `openUniPage`; `quit` and `closeCurrentUni` substitute an empty id when it
         * is null, which matches no entry in `runningUnis`.
         */
        private set
    /**
     * Copied from the built SDK config in `init`; there the default is false unless the caller's
     * builder turns it on. It decides whether `quit` hides or closes, and whether a running app is
     * reshown or reopened.
     */
    private var enableBackground: Boolean = true
    /**
     * Clears the release flag on pause, so a new release can start once the owner leaves the
     * foreground even before the delayed reset runs.
     */
    private val lifecycleObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            resetReleaseTag()
        }
    }

    /**
     * Runs at application start in every process: registers the uni JS modules, which only the uni
     * process keeps.
     */
    fun preInit(context: Context) {
        registerModules(context)
    }

    /**
     * The builder lambda has `JBUniMini` as receiver, so callers can also reach this object while
     * adjusting the SDK config. The SDK is initialized only in the host app process, while the
     * token callbacks are registered in every process.
     */
    fun init(context: Context, builder : (JBUniMini.(DCSDKInitConfig.Builder) -> Unit)?) {
        contextRef = SoftReference(context)
        preferences = context.getSharedPreferences("uni", Context.MODE_PRIVATE)
        context.getSharedPreferences("uniCustomParam", Context.MODE_PRIVATE)
        if (context.isHostApp()) {
            val builderApi = DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setNJS(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false);
            // Runs after the defaults above, so anything the caller sets overrides them.
            builder?.invoke(this@JBUniMini, builderApi)
            builderApi.build().also {
                // Read from the final built config, so the caller's override is what `quit` and
                // `openUniWithOwner` see.
                this@JBUniMini.enableBackground = it.isEnableBackground;
            }.also {
                DCUniMPSDK.getInstance().initialize(context, it){

                }
            }
            context.getBaseApp()?.setUniHandler(OpenUniHandler)
        }

        // api token
        ApiManager.onTokenUpdated {
            syncTokens(context)
        }
        ApiManager.onTokenCleared {
            clearTokens(context)
        }


    }

    /**
     * Copies every token pair from `TokenManager` into `putData` storage. It then writes the
     * session, taken as the second element of the current auth's credentials for the base URL.
     * With no auth or no credentials, the session is stored as an empty string.
     */
    private fun syncTokens(context: Context) {
        TokenManager.getOrCreate(context).allTokens().forEach {
            this.contextRef?.get()?.putData(it.first,it.second)
        }

        var session = ""
        ApiManager.currentAuth()?.run {
            session = credentials(ServiceManager.baseUrl(contextRef?.get()!!).toString())?.second ?: ""
        }
        // save session
        this@JBUniMini.contextRef?.get()?.putData("session",session)
    }
    /**
     * Rewrites whatever token pairs `TokenManager` still holds, then forces the stored session to
     * an empty string.
     */
    private fun clearTokens(context: Context) {
        TokenManager.getOrCreate(context).allTokens().forEach {
            this.contextRef?.get()?.putData(it.first,it.second)
        }

        // clear session
        this@JBUniMini.contextRef?.get()?.putData("session","")
    }

    /**
     * Does nothing outside the uni process. The extra-module hook runs after the built-in modules
     * and before the optional push module.
     */
    fun registerModules(context: Context, registerExtraModule: ((JBUniMini)->Unit)? = null) {
        if (context.isUniProcess()) {
            // 基础
            this@JBUniMini.registerModule(UniUserModule::class)
            this@JBUniMini.registerModule(UniActionModule::class)

            this@JBUniMini.registerModule(UniPageRouterModule::class)

            this@JBUniMini.registerModule(UniLocationModule::class)

            this@JBUniMini.registerModule(UniPayModule::class)
            this@JBUniMini.registerModule(UniStatisticsModule::class)
            registerExtraModule?.invoke(this@JBUniMini)

            if(pushClass != null){
                this@JBUniMini.registerModule(UniPushModule::class)
            }

        }
    }

    /**
     * Registers under the class's simple name, which is the name the JS side uses to look the
     * module up.
     */
    fun registerModule(kClass: KClass<out UniModule>) {
        WXSDKEngine.registerModule(kClass.simpleName, kClass.java)
    }



    fun log(message: String) {
        if (debug) {
            Log.d("JBUniMini", message)
        }
    }

    /**
     * Holds the open configuration across the asynchronous info, download and release chain.
     * `openUniWithOwner` sets it before loading or releasing, and `openCachedUni` consumes it and
     * resets it to null.
     */
    private var cachedOpenConfig: UniMPOpenConfiguration? = null


    /**
     * The route is tried first as a `router` event. When a running app accepts it, `openUniPage`
     * still runs with the same configuration; otherwise the full open path with lifecycle tracking
     * runs.
     */
    @JvmStatic
    fun openUni(
        owner: LifecycleOwner,
        context: Context,
        appId: String,
        configuration: UniMPOpenConfiguration,
    ) {
        // Same `targetPath`/`targetParams` keys that `openUniWithOwner` sends to an app it brings
        // back from the background.
        val json = JSONObject().also {
            it.put("targetPath",configuration.redirectPath)
            it.put("targetParams",configuration.extraData)
        }

        if (sendUniEvent(appId, "router",json)) {
            openUniPage(context, appId, configuration)
            return;
        }

        openUniWithOwner(owner, context, appId, configuration);
    }

    /**
     * Requires `cachedOpenConfig` to be set; `releaseWgt` guarantees this by creating a default
     * before posting this call.
     */
    fun openCachedUni(context: Context, appId: String) {
        log("getCacheOpenParam:" + this.cachedOpenConfig)
        openUniPage(context, appId, cachedOpenConfig!!);
        //打开完成清除数据。
        cachedOpenConfig = null
    }

    /**
     * Returns the text after the last slash, e.g. "path/to/app.wgt" gives "app.wgt", and a string
     * without slashes comes back unchanged. This is the file name used for the download cache.
     */
    private fun getLastSegment(wgtUrl: String): String {
        val paths = wgtUrl.split("/")
        return paths[paths.size - 1]
    }

    /**
     * Takes the URL's last path segment up to its first dot, e.g. "dir/abc.wgt" gives "abc". The
     * result is used as the app id when releasing a downloaded package, and it is empty when
     * parsing yields no segment.
     */
    private fun getWgtName(wgtUrl: String): String {
        //获取Uni小程序资源的appid
        return Uri.parse(wgtUrl)?.lastPathSegment?.split(".")?.get(0) ?: ""
    }


    /**
     * Resolves the repository from the application's Hilt singleton component through the entry
     * point above.
     */
    fun getUniRepo(context: Context): UniRepo {
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(context, ExampleRepoEntryPoint::class.java)
        return hiltEntryPoint.getRepo();

    }

    /**
     * Set by `setShareHandler` or `configureShare`; receives the raw share bundle.
     */
    var shareBodyHandler: ((Bundle) -> Unit)? = null
        private set

    /**
     * Persists the opened id to the "uni" preferences and records the returned handle under the id
     * that handle reports. A null or empty redirect path is logged as "main".
     */
    private fun openUniPage(context: Context, appId: String, config: UniMPOpenConfiguration?) {
        log("open uni page:" + (config?.redirectPath?.takeIf { it.isNotEmpty() } ?: "main"))
        val miniApp = DCUniMPSDK.getInstance().openUniMP(context, appId, config);


        this@JBUniMini.preferences?.edit()?.putString("currentAppId", appId)?.apply();
        runningUnis.put(miniApp.appid, miniApp)
        this@JBUniMini.currentAppId = appId
        log("Openuni has been called normally");
    }

    /**
     * `checkAndUpdate` compares the second component of this value with the server build.
     */
    fun getAppVersion(appId: String): UniVersion {
        return UniVersion(DCUniMPSDK.getInstance().getAppVersionInfo(appId))
    }

    /**
     * Entries are added only by `openUniPage` and removed only by `closeUni`; hiding an app with
     * `hideUniMP` keeps its entry.
     */
    private val runningUnis = mutableMapOf<String, IUniMP>()

    /**
     * One listener per app id; a new call replaces the old one, and `cacheUni` removes it once the
     * download ends.
     */
    fun setProgressListener(appId: String, progress: (Int) -> Unit) {
        this.progressListeners[appId] = progress
    }

    /**
     * True only when a handle is stored for the id and the SDK reports it as running.
     */
    fun isUniRunning(appId: String): Boolean {
        getUni(appId)?.run {
            return isRuning
        }
        return false
    }

    @JvmStatic
    fun getUni(appId: String): IUniMP? {
        return runningUnis.get(appId).also {
            log("getUni:" + it)
        }

    }

    @JvmStatic
    fun setShareHandler(body: (Bundle) -> Unit) {
        this.shareBodyHandler = body
    }

    private var shareResultHandler: ((code: Int, msg: String) -> Unit)? = null

    /**
     * With background mode on, the current app is only hidden and stays in `runningUnis`;
     * otherwise it is closed and removed.
     */
    fun quit() {
        if (enableBackground) {
            getUni(currentAppId ?: "")?.hideUniMP()
        } else {
            closeCurrentUni()
        }
        log("quit")
    }

    @JvmStatic
    fun closeCurrentUni() {
        closeUni(currentAppId ?: "")
    }

    /**
     * The entry is removed before `closeUniMP` is called, so it is gone even when closing reports
     * false.
     */
    @JvmStatic
    fun closeUni(appId: String) {
        this@JBUniMini.runningUnis.remove(appId)?.run {
            val closeUniMP = closeUniMP()
            log("close the uni with $appId is ${if (closeUniMP) "success" else "false"}")
        } ?: log("close the uni with $appId is false,uni is null or un running")
    }

    /**
     * Server info is cached per app id for the life of the process. Only the first call for an id
     * makes a request, and later calls reuse that info without refetching.
     */
    private fun loadUniInfo(context: Context, appId: String, release: Boolean, showDialog: Boolean) {
        this.uniInfos[appId]?.also {
            checkAndUpdate(it, context, appId, release, showDialog)
        } ?: requestUniInfo(context, appId) {
            this@JBUniMini.uniInfos.put(appId, it)
            checkAndUpdate(it, context, appId, release, showDialog)
        }
    }

    /**
     * Nothing happens when the info has no download URL. For example, a local version component of
     * 100 against a server build of 101 triggers a download. Equal or higher versions reuse the
     * cached wgt file when it exists and download it only when it does not.
     */
    private fun checkAndUpdate(
        it: UniMiniInfo,
        context: Context,
        appId: String,
        release: Boolean,
        showDialog: Boolean,
    ) {
        val currentVersion = getAppVersion(appId);

        it.uniDownloadUrl?.also { url ->
            log("onResponse: $url")
            //和当前Uni小程序的版本号比较，版本号一致或者低于该版本则不更新，大于该版本则去更新
            if (currentVersion.component2() < it.build) {
                log("Online version update detected, updating WGT package")
                showUpdate(context, appId, release, showDialog, url)
                //本地有WGT包不更新，仅在WGT不存在时更新。
            } else getCachedWgtPath(context, cacheDirName, getLastSegment(url)).run cached@{
                if (isNullOrEmpty()) {
                    log("Detected that the local WGT package does not exist, updating the WGT package")
                    //本地WGT包不存在
                    showUpdate(context, appId, release, showDialog, url)
                } else
                    getWgtName(url).run {
                        // Releases under the name derived from the URL, not the `appId` parameter.
                        releaseWgt(context, this, this@cached)
                    }
            }

        }
    }

    /**
     * A new dialog is created only when `showDialog` is set and no dialog is currently showing. A
     * failed `show` is retried once after dismissing, and a second failure falls back to a toast.
     * The download is queued whatever happens to the dialog.
     */
    private fun showUpdate(
        context: Context,
        appId: String,
        release: Boolean,
        showDialog: Boolean,
        url: String,
    ) {
        if(showDialog && ((loadingDialog?.isShowing == false) || (loadingDialog == null))){
            this.loadingDialog = createDialog(context)
            (loadingDialog as? UpdateDialog)?.apply {
                setAppId(appId)
            }
            try {
                loadingDialog?.show()
            }catch (e:Exception){
                loadingDialog?.dismiss()
                try {
                    loadingDialog?.show()
                } catch (e: Exception) {
                    log("show loading dialog fail")
                    context.showToast(context.getStringRes(R.string.unimini_loading))
                }

            }
        }
        queueUniDownload(context, url, release, appId)
    }

    /**
     * When the same URL is already downloading, it is marked queued instead of starting a second
     * download. The running download then releases it on completion even if that download was
     * started with `release` false.
     */
    private fun queueUniDownload(context: Context, url: String, release: Boolean, appId: String) {
        if (cachingUniIds.contains(url)) queuedUniIds.add(url) else cacheUni(
            context,
            release,
            arrayOf(url),
            appId
        );
    }

    /**
     * Bails out on a missing file or while another release is in progress. On callback it
     * dismisses the dialog and schedules the flag reset. On status 1 it makes sure an open config
     * exists and opens the app on the main thread.
     */
    private fun releaseWgt(context: Context, appId: String, s: String?) {
        if (s.isNullOrEmpty() || !File(s).exists()) {
            log("Path is empty, failed to open Uni")
            return
        }
        log("Uni resource releasing")
        if (releasing) {
            log("uni resource is releasing");
            return
        }
        releasing = true
        //解压到正式运行目录下
        DCUniMPSDK.getInstance().releaseWgtToRunPath(
            appId, UniMPReleaseConfiguration().apply {
                wgtPath = s
            }) { status: Int, pArgs: Any? ->
            try {
                this@JBUniMini.loadingDialog?.dismiss()
                this@JBUniMini.loadingDialog?.hide()
            } catch (_: Exception) {
            }
            // The flag stays set for two seconds after the callback, so repeated triggers in that
            // window are ignored.
            mainHandler.postDelayed({
                resetReleaseTag()
            }, 2000);
            if (status == 1) {//释放wgt包资源成功
                log("Uni resource release completed")
                try {
                    // A default config has no path or extra data, only the splash view.
                    if (cachedOpenConfig == null) {
                        cachedOpenConfig = createConfig()
                    }
                    mainHandler.post {
                        openCachedUni(context, appId)
                    }
                } catch (e: Exception) {
                    log("open uni fail :" + e.message)
                    e.printStackTrace()
                }


            } else log("Uni resource release failed, please release again")
        }
    }

    /**
     * The user-facing load always releases after downloading and shows the progress dialog.
     */
    private fun loadUni(context: Context, appId: String): Unit {
        loadUniInfo(context, appId, true, true)
    }


    /**
     * Every config built here uses `UniSplashView` as the splash class.
     */
    private fun createConfig(redirectPath: String? = null, params: JSONObject? = null): UniMPOpenConfiguration {
        val config = UniMPOpenConfiguration();
        config.extraData = params
        config.redirectPath = redirectPath
        config.splashClass = UniSplashView::class.java
        return config
    }

    /**
     * Removing before adding keeps a single registration of the shared observer on the owner.
     */
    private fun openUniWithOwner(
        owner: LifecycleOwner,
        context: Context,
        appId: String,
        config: UniMPOpenConfiguration,
    ) {
        val uni = getUni(appId)
        owner.lifecycle.removeObserver(lifecycleObserver)
        owner.lifecycle.addObserver(lifecycleObserver)
        // A running app is either shown again and routed by event, or, without background mode,
        // closed and reopened.
        if (uni != null && uni.isRuning) {
            if (enableBackground) {
                uni.showUniMP();
                uni.sendUniMPEvent(
                    "router",
                    JSONObject().also {
                        it.put("targetPath",config.redirectPath)
                        it.put("targetParams",config.extraData)
                    }
                )
            } else {
                quit()
                // `find` returns null when `assets/apps` has no entry named after the app id, so a
                // bundled app skips download and release.
                val exist = context.assets?.list("apps")?.find {
                    it == appId
                }
                if (exist.isNullOrEmpty()) {
                    // Looks for a cached file named "<appId>.wgt", which matches a download only
                    // when the download URL ends with that same name.
                    val wgt = getCachedWgtPath(context, cacheDirName, getLastSegment("$appId.wgt"))
                    cachedOpenConfig = config
                    log("cacheOpenParam:" + cachedOpenConfig)
                    releaseWgt( context,appId, wgt )
                } else {
                    openUniPage(context, appId, config);
                }
            }
        } else {
            val exist = context.assets?.list("apps")?.find {
                it == appId
            }
            // 不存在，需要加载。并缓存参数配置
            if (exist.isNullOrEmpty()) {
                // The empty id check happens only on the download path; a bundled lookup for an
                // empty id simply finds nothing.
                if (appId.isEmpty()) {
                    log(
                        "Missing uni appid and online uni path, unable to jump normally"
                    );
                    return
                }
                cachedOpenConfig = config
                log("cacheOpenParam:" + cachedOpenConfig)
                loadUni(context, appId)
            } else {
                openUniPage(context, appId, config);
            }
        }
    }

    /**
     * Download URLs whose finished download must release even if started with `release` false.
     */
    private val queuedUniIds = mutableListOf<String>()

    /**
     * URLs currently downloading; `queueUniDownload` checks this to avoid starting a duplicate.
     */
    private val cachingUniIds = mutableListOf<String>()

    /**
     * Each URL is downloaded on the Default dispatcher and the rest runs on Main. A progress of -1
     * shows the timeout toast when its text is non-empty; other values are posted to the listener
     * for `appId`. A null file result reaches `releaseWgt`, which logs and returns.
     */
    private fun cacheUni(context: Context, release: Boolean, uniIds: Array<String>, appId: String) {

        // A fresh scope per call, not tied to any lifecycle, so nothing cancels the download when
        // a screen goes away.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            // 下载wgt资源
            uniIds.forEach {
                cachingUniIds.add(it)
                val file = withContext(Dispatchers.Default) {
                    downloadWgt(context, it, cacheDirName, getLastSegment(it)) { progress ->
                        if (progress == -1) {
                            context.getString(R.string.uni_timeout).takeIf { it.isNotEmpty() }
                                ?.run {
                                    context.showToast(this)
                                }
                        } else {
                            log("wgt包正在下载，进度：$progress%")
                            mainHandler.post {
                                progressListeners.get(appId)?.also { onProgress ->
                                    onProgress(progress)
                                }
                            }
                        }
                    }
                }
                // The listener is removed after the first URL finishes, so later URLs in the same
                // array report no progress.
                progressListeners.remove(appId)
                cachingUniIds.remove(it)

                //解压，把Uni小程序的所有资源释放到指定的标准基座目录下
                log("wgt包下载完成，准备释放");
                // 重新打开

                val queued = queuedUniIds.remove(it)
                // `remove` returns true only when the URL was queued, and it also clears that
                // mark.
                if (release || queued) {
                    releaseWgt(
                        context,
                        getWgtName(it),
                        file
                    )
                }
            }
        }


    }

    private val progressListeners = mutableMapOf<String, (Int) -> Unit>()

    /**
     * Shared by the delayed post in `releaseWgt` and the pause observer.
     */
    private fun resetReleaseTag(){
        log("reset release tag")
        releasing = false
    }

    /**
     * Does nothing when the stored context is gone; `FileCache` is initialized before the cache
     * directory is cleared.
     */
    fun clearCache() {
        contextRef?.get()?.also {
            FileCache.init(it)
            FileCache.clearDir(cacheDirName)
        }
    }

    /**
     * The listener runs only for a successful HTTP response with non-null body and data. HTTP
     * errors and network failures show a toast, while a null body or null data is only logged.
     */
    private fun requestUniInfo(
        context: Context,
        appId: String,
        listener: (UniMiniInfo) -> Unit,
    ) {
        getUniRepo(context).getUniInfo(appId, "3.4.15").enqueue(object : Callback<Result<UniMiniInfo>> {
            override fun onResponse(
                call: Call<Result<UniMiniInfo>>,
                response: Response<Result<UniMiniInfo>>,
            ) {
                log("upgradeRequest:" + response.body().toString());
                if (response.isSuccessful) {
                    response.body()?.run {
                        data?.also { data ->
                            listener.invoke(data)
                        } ?: log("api fail,data is null")
                    } ?: log("api fail,response body is null")
                } else {
                    log("api fail,the response code is " + response.code());
                    context.showToast(context.getString(R.string.uni_network_exception))
                }

            }

            override fun onFailure(call: Call<Result<UniMiniInfo>>, t: Throwable) {
                context.showToast(context.getString(R.string.uni_network_exception))
                t.printStackTrace()
            }
        })
    }

    /**
     * Returns false when the app is not running or has no handle; otherwise returns the SDK's send
     * result.
     */
    fun sendUniEvent(appId: String, eventId: String, json: JSONObject?): Boolean {
        return if (isUniRunning(appId)) {
            getUni(appId)?.sendUniMPEvent(eventId, json) ?: false
        } else false
    }

    /**
     * Passing null stops share results from being forwarded.
     */
    fun setShareResultHandler(shareResultHandler: ((code: Int, msg: String) -> Unit)?) {
        this.shareResultHandler = shareResultHandler
    }

    /**
     * Invoked from the share flow in `configureShare`; ignored when no handler is set.
     */
    @JvmStatic
    fun notifyShareResult(code: Int, msg: String) {
        this.shareResultHandler?.invoke(code, msg)
    }


    /**
     * Maps a bundle with keys scene, title, desc, thumb, url and type onto a share item. The web,
     * video, audio and image types need a non-empty url; without it they log and return before
     * sharing, so no result is reported. Unknown types share the "content" text.
     */
    fun configureShare(shareApi: ShareApi){
        setShareHandler {
            val platform = SharePlatform.find(it.getInt("scene"))
            val title = it.getString("title");
            val desc = it.getString("desc");
            val img = it.getString("thumb")?.run {
                ShareImage( this)
            }
            val url = it.getString("url");
            val shareItem  = when (it.getString("type")) {
                "web" -> {
                    // `return@setShareHandler` leaves the whole handler lambda, not just this
                    // branch.
                    url?.takeIf { it.isNotEmpty() } ?:kotlin.run {
                        log("你的分享类型是web，请设置web的url")
                        return@setShareHandler
                    };
                    ShareWeb(url, title, img, desc)
                }
                "video" -> {
                    url?.takeIf { it.isNotEmpty() } ?:kotlin.run {
                        log("你的分享类型是video，请设置video的url")
                        return@setShareHandler
                    };
                    ShareVideo(url , title, img, desc)
                }
                "audio" -> {
                    url?.takeIf { it.isNotEmpty() } ?:kotlin.run {
                        log("你的分享类型是audio，请设置audio的url")
                        return@setShareHandler
                    };
                    ShareMusic(url, title, img, desc)
                }
                "image" -> {
                    url?.takeIf { it.isNotEmpty() } ?:kotlin.run {
                        log("你的分享类型是image，请设置image的url")
                        return@setShareHandler
                    };
                    ShareImage(url, img)
                }
                "wxmini" -> {
                    // A missing `miniParam` is only logged; the share still goes out with empty
                    // strings and type 0.
                    val miniParam = it.getBundle("miniParam")
                    miniParam?:kotlin.run {
                        log("你的分享类型是wxmini，请设置miniParam")
                    };

                    ShareMini(
                        miniParam?.getString("webUrl")?:"",
                        miniParam?.getString("userName") ?: "",
                        miniParam?.getString("path") ?: "",
                        type = miniParam?.getInt("type",0) ?: 0,
                        title = title,
                        image = img,
                        desc = desc,
                    )
                }
                else -> {
                    val text = it.getString("content", "");
                    ShareText(text)
                }
            }
            shareApi.setPlatform(platform)
            shareApi.share(shareItem){
                // The share result's code is converted to Int before being handed to the result
                // handler.
                notifyShareResult(it.code.toInt(),it.msg)
            }
        }
    }

    /**
     * When set, its dialog replaces `UpdateDialog`, and `showUpdate` calls `setAppId` only on an
     * `UpdateDialog`.
     */
    private var dialogFactory : ((Context)->Dialog)? = null

    private fun createDialog(context: Context): Dialog {
        (dialogFactory?.invoke(context) ?:UpdateDialog(context)).run {

            return  this@run;
        }
    }

    /**
     * Filled by `loadUniInfo` on the first successful request for each app id.
     */
    private val uniInfos = mutableMapOf<String, UniMiniInfo>()


    val uniVersions = mutableMapOf<String, Int>()

    /**
     * Directory name shared by the download, the cached-file lookup and `clearCache`.
     */
    var cacheDirName: String = "uni_mini"
        private set



}
