// Stand-in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not served): takes the platforms' app
// ids and keys the share SDK would hand to WeChat and QQ, which are never installed here.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    /** The FileProvider authority that shared files go out through. */
    public static void setFileProvider(String authority) {
    }
}
