package com.dorriza.pcba.ui.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.app.ui.upgradle.UpgradleManager
import com.dorriza.base.Config
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.power.share.ShareApi
import com.dorriza.pcba.R
import com.dorriza.umengpush.UmPushHelper
import com.dorriza.unimini.JBUniMini
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject
import com.dorriza.base.ktx.createFragment as routeFragment

/**
 * 主页：底部 tab（首页、动态、消息）各为一个页面路由，左侧抽屉为设置单元（/app/setting-cell）。
 * 启动时检查新版本、设置图片选择与小程序分享、推送别名；消息 tab 显示未读数（收到推送或聊天消息时刷新）；
 * 点推送打开时（参数 notification、data）按推送的 targetPath / targetType 跳转
 */
@AndroidEntryPoint
@Route(path = "/project/main")
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var upgradleManager: UpgradleManager

    @Inject
    lateinit var shareApi: ShareApi

    val model by viewModels<MainModel>()

    override val navNames: Array<String> by lazy { resources.getStringArray(R.array.pcba_main_tabs) }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            model.refreshUnreadCount()
        }
    }

    override fun getDrawerGravity(): Int = Gravity.START

    override fun createFragment(position: Int): Fragment = routeFragment(TAB_ROUTES[position])

    override fun initView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initView(parent, savedInstanceState)
        loadDrawFromPath("/app/setting-cell")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Config.setPictureHandler(PictureHandlerImpl)
        super.onCreate(savedInstanceState)
        JBUniMini.configureShare(shareApi)
        upgradleManager.check()
        model.unreadCount.observe(this) { setTabUnreadCount(it, TAB_ROUTES.indexOf(MESSAGE_ROUTE)) }
        model.pushAlias().observe(this) { alias ->
            alias?.let { UmPushHelper.setAlias(it.first, it.second, null) }
        }
        val filter = IntentFilter().apply {
            addAction("notifyPush")
            addAction("EVENT_CHAT_RECEIVER")
        }
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, filter)
        openNotification(intent)
    }

    override fun onResume() {
        super.onResume()
        model.refreshUnreadCount()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openNotification(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /** 推送点开时：data 为推送的 extra（JSON），按其中的 targetPath、targetType 跳转 */
    private fun openNotification(intent: Intent?) {
        if (intent?.getBooleanExtra("notification", false) != true) return
        val data = runCatching { JSONObject(intent.getStringExtra("data").orEmpty()) }.getOrNull() ?: return
        val path = data.optString("targetPath")
        if (path.isNotEmpty()) navigateByType(path, data.optString("targetType"))
    }

    companion object {
        const val MESSAGE_ROUTE = "/message/session-page"

        /** 各 tab 的页面，与 pcba_main_tabs 一一对应 */
        val TAB_ROUTES = arrayOf("/app/home", "/app/dynamic", MESSAGE_ROUTE)
    }
}
