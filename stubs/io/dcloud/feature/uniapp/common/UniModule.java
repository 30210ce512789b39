// Stand-in for io.dcloud.feature.uniapp.common.UniModule from DCloud's uni mini-program SDK, which
// no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

/** Base of the native modules a mini-program calls; the engine sets the instance that created it. */
public abstract class UniModule {
    public WXSDKInstance mWXSDKInstance;
}
