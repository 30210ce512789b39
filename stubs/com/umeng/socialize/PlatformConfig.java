// Stand-in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not served): keeps the platforms' app
// ids and keys the share SDK would hand to WeChat and QQ.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;
    public static String qqId;
    public static String qqKey;
    public static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
        qqKey = appKey;
    }

    /** The FileProvider authority that shared files go out through. */
    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }
}
