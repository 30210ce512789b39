/*
 * Lazily builds one HttpProxyCacheServer for video playback, capped at 2 GiB under a videoCache
 * folder in the external cache directory, and returns that same instance on later calls.
 */
package com.dorriza.pcba.content.player.cache

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File

object JECache {


    private var server: HttpProxyCacheServer? = null

    fun getServer(context: Context): HttpProxyCacheServer {
        return server ?: createServer(context.applicationContext).also {
            server=it
        }
    }

    /**
     * Public, so calling it directly builds a new server that getServer does not keep.
     */
    fun createServer(context: Context): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(context).apply {
            //缓存大小
            maxCacheSize(2L * 1024 * 1024 * 1024)
            //缓存文件位置
            cacheDirectory(File(context.externalCacheDir, "videoCache"))
        }.build()
    }
}
