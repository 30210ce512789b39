package com.dorriza.unimini

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The module's files under the app's cache dir, one sub-directory per use (e.g. "uni_mini" for
 * downloaded wgt packages).
 */
object FileCache {
    private var root: File? = null

    fun init(context: Context) {
        root = File(context.cacheDir, "uni_file_cache")
    }

    /** The directory [name], created when missing; null before init. */
    fun dir(name: String): File? = root?.let { File(it, name).apply { mkdirs() } }

    /** Deletes everything in the directory [name]. */
    fun clearDir(name: String) {
        root?.let { File(it, name) }?.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/**
 * The path of the cached file [fileName] in [dirName], or null when it isn't there.
 */
fun getCachedWgtPath(context: Context, dirName: String, fileName: String): String? {
    FileCache.init(context)
    return FileCache.dir(dirName)?.let { File(it, fileName) }?.takeIf { it.isFile }?.absolutePath
}

private val downloadClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}

/**
 * Downloads [url] into [dirName]/[fileName] (blocking), telling [progress] each new percentage, or
 * -1 on a timeout. Returns the file's path, or null when the download failed; a partial download
 * never takes the file's name.
 */
fun downloadWgt(context: Context, url: String, dirName: String, fileName: String, progress: (Int) -> Unit): String? {
    FileCache.init(context)
    val dir = FileCache.dir(dirName) ?: return null
    val part = File(dir, "$fileName.part")
    try {
        downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                JBUniMini.log("download $url failed: ${response.code}")
                return null
            }
            val total = body.contentLength()
            var read = 0L
            var percent = -1
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        val now = if (total > 0) (read * 100 / total).toInt() else 0
                        if (now != percent) {
                            percent = now
                            progress(now)
                        }
                    }
                }
            }
            if (percent != 100) progress(100)
        }
        val file = File(dir, fileName)
        file.delete()
        if (!part.renameTo(file)) return null
        return file.absolutePath
    } catch (e: SocketTimeoutException) {
        part.delete()
        progress(-1)
        return null
    } catch (e: IOException) {
        part.delete()
        JBUniMini.log("download $url failed: ${e.message}")
        return null
    }
}
