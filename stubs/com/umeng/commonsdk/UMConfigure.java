// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng common SDK, com.umeng.umsdk:common): the served
// 9.8.9 doesn't load on the JVM (its classes fail bytecode verification) and reports to Umeng's
// servers. This one keeps the app key.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String sAppkey;

    /** Before the privacy agreement: keeps the key, collects nothing. */
    public static synchronized void preInit(Context context, String appKey, String channel) {
        sAppkey = appKey;
    }

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppkey = appKey;
    }
}
