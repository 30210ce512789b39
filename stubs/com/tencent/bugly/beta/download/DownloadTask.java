// Stand-in for com.tencent.bugly.beta.download.DownloadTask (Tencent Bugly): downloads the apk of
// the upgrade strategy into saveFile over HTTP, resuming a partial file, and reports each change to
// Beta's download listener on the main thread.
package com.tencent.bugly.beta.download;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.Beta;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int FAILED = 5;

    private static final Handler main = new Handler(Looper.getMainLooper());

    private final String url;
    private final File saveFile;
    private volatile int status = INIT;
    private volatile long savedLength;
    private volatile long totalLength;
    private volatile boolean stopping;
    private Thread worker;

    public DownloadTask(String url, File saveFile) {
        this.url = url;
        this.saveFile = saveFile;
        savedLength = saveFile.exists() ? saveFile.length() : 0;
    }

    public int getStatus() {
        return status;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public File getSaveFile() {
        return saveFile;
    }

    public synchronized void download() {
        if (status == DOWNLOADING || status == COMPLETE) return;
        status = DOWNLOADING;
        stopping = false;
        Thread previous = worker;
        worker = new Thread(() -> run(previous), "bugly-download");
        worker.start();
    }

    public synchronized void stop() {
        if (status != DOWNLOADING) return;
        stopping = true;
        status = PAUSED;
    }

    /** Stops and drops the partial file, back to INIT. */
    public synchronized void delete() {
        stop();
        saveFile.delete();
        savedLength = 0;
        totalLength = 0;
        status = INIT;
    }

    private void run(Thread previous) {
        try {
            // A paused download may still be closing its file.
            if (previous != null) previous.join();
            long from = saveFile.exists() ? saveFile.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (from > 0) connection.setRequestProperty("Range", "bytes=" + from + "-");
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) from = 0;
            long length = connection.getContentLengthLong();
            totalLength = length < 0 ? 0 : from + length;
            savedLength = from;
            File dir = saveFile.getParentFile();
            if (dir != null) dir.mkdirs();
            long lastPost = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(saveFile, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!stopping && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    savedLength += n;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= 200) {
                        lastPost = now;
                        post(0, null);
                    }
                }
            }
            if (stopping) {
                post(0, null);
                return;
            }
            if (totalLength <= 0) totalLength = savedLength;
            status = COMPLETE;
            post(1, null);
        } catch (Exception e) {
            if (stopping) {
                post(0, null);
                return;
            }
            status = FAILED;
            post(-1, String.valueOf(e.getMessage()));
        }
    }

    /** kind: 0 progress, 1 completed, -1 failed. */
    private void post(int kind, String message) {
        main.post(() -> {
            DownloadListener listener = Beta.downloadListener;
            if (listener == null) return;
            if (kind == 1) listener.onCompleted(this);
            else if (kind == -1) listener.onFailed(this, -1, message);
            else listener.onReceive(this);
        });
    }
}
