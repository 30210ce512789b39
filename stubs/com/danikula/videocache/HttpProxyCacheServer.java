// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which no registry
// serves. It runs no local proxy: a URL is played from the network the first time while a copy is
// downloaded into the cache folder, and from that copy once it is complete. The folder is kept
// under the size limit by deleting the least recently used copies.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
  private final File cacheRoot;
  private final long maxCacheSize;
  private final Set<String> downloading = new HashSet<>();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
    this.cacheRoot = cacheRoot;
    this.maxCacheSize = maxCacheSize;
  }

  /** The cached copy's file URI when it is complete, else [url] (and its copy starts downloading). */
  public String getProxyUrl(String url) {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      return url;
    }
    File file = cacheFile(url);
    if (file.exists()) {
      file.setLastModified(System.currentTimeMillis());
      return Uri.fromFile(file).toString();
    }
    synchronized (downloading) {
      if (downloading.add(url)) {
        executor.execute(() -> download(url, file));
      }
    }
    return url;
  }

  private void download(String url, File file) {
    File temp = new File(file.getPath() + ".download");
    try {
      cacheRoot.mkdirs();
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
      } finally {
        connection.disconnect();
      }
      if (temp.renameTo(file)) {
        trim();
      }
    } catch (Exception e) {
      temp.delete();
    } finally {
      synchronized (downloading) {
        downloading.remove(url);
      }
    }
  }

  /** Deletes the least recently used copies until the folder fits the size limit. */
  private void trim() {
    File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(".download"));
    if (files == null) {
      return;
    }
    Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
    long total = 0;
    for (File f : files) {
      total += f.length();
      if (total > maxCacheSize) {
        f.delete();
      }
    }
  }

  private File cacheFile(String url) {
    String name;
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format("%02x", b));
      }
      name = hex.toString();
    } catch (Exception e) {
      name = Integer.toHexString(url.hashCode());
    }
    String path = Uri.parse(url).getLastPathSegment();
    int dot = path == null ? -1 : path.lastIndexOf('.');
    return new File(cacheRoot, dot >= 0 ? name + path.substring(dot) : name);
  }

  public static final class Builder {
    private final Context context;
    private File cacheRoot;
    private long maxCacheSize = 512 * 1024 * 1024;

    public Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public Builder maxCacheSize(long maxSize) {
      this.maxCacheSize = maxSize;
      return this;
    }

    public Builder cacheDirectory(File file) {
      this.cacheRoot = file;
      return this;
    }

    public HttpProxyCacheServer build() {
      File root = cacheRoot != null ? cacheRoot : new File(context.getCacheDir(), "video-cache");
      return new HttpProxyCacheServer(root, maxCacheSize);
    }
  }
}
