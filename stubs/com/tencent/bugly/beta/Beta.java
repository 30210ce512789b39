// Stand-in for com.tencent.bugly.beta.Beta (Tencent Bugly upgrade): the served 1.6.1 can't reach
// Bugly's servers here and its check never answers. Here a check answers at once: the published
// upgrade strategy when it is for a newer version than the installed one, else no upgrade. Nothing
// publishes a strategy in the app (no server), so checks report no upgrade; publishUpgrade stands
// in for the server side so that a caller (a test) can offer one.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.io.File;

public class Beta {
    /** Least time between two automatic checks, in ms. */
    public static long upgradeCheckPeriod = 0;
    /** Delay of the first check after Bugly.init, in ms. */
    public static long initDelay = 3000;
    public static boolean canShowApkInfo = true;
    public static UpgradeListener upgradeListener;
    public static DownloadListener downloadListener;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static UpgradeInfo upgradeInfo;
    private static DownloadTask task;
    private static long lastAutoCheck;

    /** The strategy Bugly's server would send; null withdraws it. */
    public static synchronized void publishUpgrade(UpgradeInfo info) {
        upgradeInfo = info;
        task = null;
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Context context = Bugly.applicationContext;
        if (context == null) return;
        long now = System.currentTimeMillis();
        if (!isManual) {
            if (lastAutoCheck > 0 && now - lastAutoCheck < upgradeCheckPeriod) return;
            lastAutoCheck = now;
        }
        UpgradeInfo info = getUpgradeInfo();
        UpgradeInfo answer = info != null && info.versionCode > installedVersion(context) ? info : null;
        main.post(() -> {
            if (upgradeListener != null) upgradeListener.onUpgrade(0, answer, isManual, isSilence);
        });
    }

    public static synchronized UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    /** The download of the current strategy's apk, null without a strategy. */
    public static synchronized DownloadTask getStrategyTask() {
        Context context = Bugly.applicationContext;
        if (task == null && upgradeInfo != null && context != null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            String name = Uri.parse(upgradeInfo.apkUrl).getLastPathSegment();
            if (name == null || name.isEmpty()) name = "upgrade.apk";
            task = new DownloadTask(upgradeInfo.apkUrl, new File(dir, name));
        }
        return task;
    }

    public static DownloadTask startDownload() {
        DownloadTask current = getStrategyTask();
        if (current != null) current.download();
        return current;
    }

    /** Stops the download and drops the partial file; a finished apk stays. */
    public static synchronized void cancelDownload() {
        if (task != null && task.getStatus() != DownloadTask.COMPLETE) task.delete();
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }

    private static long installedVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
