package com.dorriza.pcba.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback page: the WeChat app opens `<applicationId>.wxapi.WXEntryActivity` with the answer
 * to a login (SendAuth) or share request. The answer goes out as the broadcast
 * `<applicationId>.wxapi.RESP` (the SDK's own bundle form, read back with e.g. `SendAuth.Resp(extras)`,
 * as com.dorriza.wechat.WeChat does), then the page closes.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not opened by WeChat with an answer: nothing to do.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        val extras = Bundle()
        resp.toBundle(extras)
        sendBroadcast(Intent("$packageName.wxapi.RESP").setPackage(packageName).putExtras(extras))
        finish()
    }
}
