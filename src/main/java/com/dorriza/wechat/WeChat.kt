/*
 * Holds one WeChat API object per process and builds login handlers tied to a fragment's
 * lifecycle. The API is created and registered on first use, with the app id from the manifest
 * meta-data. An AuthHandler listens for the response broadcast while its fragment lives. It sends
 * an auth request tagged with a fresh state and passes on only responses whose state matches. When
 * the request cannot be sent, it answers itself with ERR_UNSUPPORT.
 */
package com.dorriza.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorriza.base.ktx.metaData
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台：应用 id 为清单 meta-data "wechatAppId"。微信的应答由 `<applicationId>.wxapi.WXEntryActivity`
 * 以广播 `<applicationId>.wxapi.RESP` 发回（BaseResp.toBundle 的形式）。
 */
object WeChat {
    private var api: IWXAPI? = null

    /**
     * Gives an empty id when the meta-data has no "wechatAppId".
     */
    fun appId(context: Context): String = context.metaData().getString("wechatAppId").orEmpty()

    /** 向微信登记本应用 */
    fun init(context: Context) {
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId(context), true).also {
            it.registerApp(appId(context))
        }
    }

    /**
     * Calls init on first use, so login works even if WeChat.init was never called.
     */
    private fun api(context: Context): IWXAPI = api ?: run {
        init(context)
        api!!
    }

    /** [fragment] 的微信授权登录：授权的应答（errCode 0 时带 code）交给 [onResp] */
    fun createAuthHandler(fragment: Fragment, onResp: (SendAuth.Resp) -> Unit) = AuthHandler(fragment, onResp)

    class AuthHandler(private val fragment: Fragment, private val onResp: (SendAuth.Resp) -> Unit) {
        // Each login sets this anew. The receiver compares every response against it, so a
        // response to an earlier login is dropped once a new one starts.
        private var state = ""

        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = intent.extras ?: return
                val resp = SendAuth.Resp(extras)
                // Only the answer to this handler's own request.
                if (resp.state == state) onResp(resp)
            }
        }

        init {
            // An observer added after ON_CREATE still has that event replayed, so the receiver is
            // registered even when the handler is made late. It is unregistered again on
            // ON_DESTROY.
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                val context = fragment.context?.applicationContext ?: return@LifecycleEventObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        val filter = IntentFilter(context.packageName + ".wxapi.RESP")
                        // API 33 added the exported flag; RECEIVER_NOT_EXPORTED keeps the receiver
                        // to broadcasts sent from this app.
                        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                        else context.registerReceiver(receiver, filter)
                    }
                    Lifecycle.Event.ON_DESTROY -> context.unregisterReceiver(receiver)
                    else -> {}
                }
            })
        }

        /** 打开微信授权；微信未安装时以 ERR_UNSUPPORT 应答 */
        fun login() {
            val context = fragment.requireContext()
            val api = api(context)
            state = "login_" + System.currentTimeMillis()
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = this@AuthHandler.state
            }
            // A false from sendReq gets the same ERR_UNSUPPORT answer as a missing app, and that
            // answer carries this request's state so the handler accepts it.
            if (!api.isWXAppInstalled || !api.sendReq(req)) {
                onResp(SendAuth.Resp().apply {
                    errCode = BaseResp.ErrCode.ERR_UNSUPPORT
                    errStr = "WeChat is not installed"
                    state = this@AuthHandler.state
                })
            }
        }
    }
}
