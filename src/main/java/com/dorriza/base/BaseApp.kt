/*
 * Application base whose onCreate initializes MMKV, obtains the AppModel from the subclass, and
 * runs main-process setup (auth, foreground tracking, disk cache). It then initializes ARouter and
 * finally hands control to StartUp with onInitThird as its callback. The order matters because the
 * cache and the ARouter debug check both read appModel. Subclasses plug in base URLs and handlers
 * through the open members and the setters that forward to Config.
 */
package com.dorriza.base

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.ktx.appModelVersion
import com.dorriza.base.ktx.isDebugModel
import com.dorriza.base.ktx.isMainProcess
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.auth.TokenAuth
import com.dorriza.base.power.uni.UniHandler
import com.dorriza.base.power.wx.WxHandler
import com.dorriza.base.startup.StartUp
import com.dorriza.base.utils.DiskLruCacheHelper
import com.tencent.mmkv.MMKV
import java.io.File

abstract class BaseApp : MultiDexApplication() {

    var diskCache: DiskLruCacheHelper? = null

    private var appModel: AppModel? = null

    internal val appState = AppState()

    open val cookieKey: Array<String>? = null

    init {
        AppExecutors()
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        initMmkv()
        // Must come before initIfMainProcess and initARouter, which read appModel for the cache
        // version and the debug flag.
        appModel = initAppModel()
        initIfMainProcess()
        initARouter()
        StartUp.start(this, ::onInitThird)
    }

    open fun onInitThird(context: Context, type: String) {}

    fun initIfMainProcess() {
        if (isMainProcess(this)) {
            // Other processes skip this step. There, appState is never registered, so isForeground
            // stays false, and diskCache stays null until getDiskCache creates it.
            initServices()
        }
    }

    fun initServices() {
        ApiManager.setAuth(TokenAuth(this))
        //应用生命周期监听
        registerActivityLifecycleCallbacks(appState)

        createDiskCache()
    }

    fun initARouter() {
        if (isDebugModel(appModel)) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        // Kept in the companion object so isInitARouter can be checked without the application
        // instance.
        arouterInitialized = true
    }

    abstract fun initAppModel(): AppModel

    fun initMmkv() {
        //mmkv
        MMKV.initialize(this)
    }

    fun isForeground(): Boolean {
        return appState.isForeground()
    }

    fun isBackground(): Boolean {
        return !isForeground()
    }

    /**
     * Each call builds a new helper over filesDir/disk_cache, versioned by the app model, and
     * replaces diskCache.
     */
    fun createDiskCache(): DiskLruCacheHelper {
        val defaultCache =
            File("${filesDir.absoluteFile}/disk_cache")
        val helper: DiskLruCacheHelper =
            DiskLruCacheHelper.create(defaultCache, appModelVersion(appModel))
        diskCache = helper
        return helper
    }

    fun setAppModel(appModel: AppModel?) {
        this.appModel = appModel
    }

    fun getAppModel() = appModel

    internal fun getDiskCache(): DiskLruCacheHelper {
        // Lazily creates the cache when initServices did not run, for example outside the main
        // process.
        return diskCache ?: createDiskCache()
    }

    open fun getTestBaseUrl(): BaseUrl? = null

    open fun getReleaseBaseUrl(): BaseUrl? = null

    open fun getWebBaseUrl(): BaseUrl? = null

    fun setUniHandler(uniHandler: UniHandler) {
        Config.setUniHandler(uniHandler)
    }

    fun setWxHandler(wxHandler: WxHandler) {
        Config.setWxHandler(wxHandler)
    }

    companion object {
        var dateFormat = "yyyy-MM-dd HH:mm:ss"
        var floatFormat = "%.2f"
        private var arouterInitialized = false

        @JvmStatic
        fun isInitARouter(): Boolean {
            return arouterInitialized
        }

        @JvmStatic
        fun setInitARouter(value: Boolean) {
            this.arouterInitialized = value
        }
    }
}
