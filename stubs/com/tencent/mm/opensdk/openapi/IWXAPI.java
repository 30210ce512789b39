// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI (WeChat open SDK): the served SDK's classes fail the
// JVM's verifier.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Registers the app with WeChat; false when WeChat is not there. */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Sends [req] to WeChat; false when it can't be sent. */
    boolean sendReq(BaseReq req);

    /**
     * Hands an answer that WeChat put in [intent] to [handler]; false when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
