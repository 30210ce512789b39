// Stand-in for com.taobao.weex.WXSDKInstance from the weex engine inside DCloud's uni
// mini-program SDK, which no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package com.taobao.weex;

import android.content.Context;

/** A running mini-program page instance, as seen by its modules. */
public class WXSDKInstance {
    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
