// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPIEventHandler (WeChat open SDK): the served SDK's
// classes fail the JVM's verifier. Receives what WeChat sends back to the app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
