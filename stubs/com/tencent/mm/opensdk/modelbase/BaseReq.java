// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat open SDK): the served SDK's classes carry
// no stack map frames and fail the JVM's verifier. A request between the app and WeChat, in the SDK's
// bundle form.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    /** The kind of request (ConstantsAPI.COMMAND_*). */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }
}
