// Stand-in for com.tencent.bugly.Bugly (Tencent Bugly, com.tencent.bugly:crashreport_upgrade): the
// served 1.6.1 loads under Robolectric but its upgrade check fails inside (no Bugly servers, native
// parts) and never answers. This one keeps the app context and starts the first upgrade check.
package com.tencent.bugly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.Beta;

public class Bugly {

    public static Context applicationContext;

    /** Crash reports have no server to go to here; init starts Beta's first check after Beta.initDelay. */
    public static synchronized void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).postDelayed(() -> Beta.checkUpgrade(false, true), Beta.initDelay);
    }
}
