// Stand-in for com.tencent.bugly.beta.download.DownloadListener (Tencent Bugly): apk download
// progress, called on the main thread.
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int errorCode, String extMsg);
}
