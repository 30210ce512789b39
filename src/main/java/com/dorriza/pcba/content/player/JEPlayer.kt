/*
 * Drives one ExoPlayer that plays video URLs through a proxy address from JECache, keeping one
 * MediaDataSource per URL so a later play can resume where release left off. obtainDataSource maps
 * each original URL to its source, play loads a media item only when the source changes, and
 * release saves the position into the current source before clearing the player. setSurfaceView
 * must be called before setSurfaceSize, which resizes that view to fit the screen.
 */
package com.dorriza.pcba.content.player

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.dorriza.base.ktx.log
import com.dorriza.base.utils.screenHeight
import com.dorriza.base.utils.screenWidth
import com.dorriza.pcba.content.model.MediaDataSource
import com.dorriza.pcba.content.player.cache.JECache
import java.lang.ref.SoftReference

class JEPlayer(appContext: Context) {

    private val httpFactory = DefaultHttpDataSource.Factory()
    private val dataFactory = DefaultDataSourceFactory(appContext, httpFactory)
    /**
     * Keyed by the original URL; release does not clear it, so saved positions outlive each
     * playback.
     */
    private val sourceCache = mutableMapOf<String, MediaDataSource>()
    /**
     * Lazy, so the cache server is only created when the first URL is requested.
     */
    private val cacheHandler = lazy { JECache.getServer(appContext) }
    var player = createPlayer(appContext)
        private set
    private var currentSource: MediaDataSource? = null
    /**
     * Held softly; if the view has been collected, get() returns null and setSurfaceSize does
     * nothing.
     */
    private var surfaceView: SoftReference<SurfaceView>? = null

    fun getCacheHandler() = cacheHandler.value


    fun obtainDataSource(url: String): MediaDataSource {
        // A repeated URL returns the same instance, so play treats it as the current source and
        // skips reloading.
        if (sourceCache.containsKey(url)) {
            return sourceCache[url]!!
        }
        val source = MediaDataSource(url)
        source.playUrl = getCacheHandler().getProxyUrl(url)
        sourceCache[url] = source
        return source
    }

    fun setSurfaceSize(width: Int, height: Int) {
        surfaceView?.get()?.apply {
            val videoSize = calculateVideoSize(width, height)
            val params = (layoutParams as FrameLayout.LayoutParams)

            params.width = videoSize.first
            params.height = videoSize.second
            params.gravity = Gravity.CENTER
            layoutParams = params
        }

    }

    val duration get() = player.duration
    fun calculateVideoSize(videoWidth: Int, videoHeight: Int): Pair<Int, Int> {
        log("原始尺寸：w:${videoWidth},h:${videoHeight}")
        // Width/height ratios in [0.5625, 0.75) fill the screen height, and any other ratio fills
        // the width. For example, 720x1280 on a 1080x2340 screen gives 0.5625, so the width is
        // 720/(1280/2340)≈1316 and the result is (1316, 2340). 1920x1080 instead gives (1080,
        // 607).
        val pair = if (videoWidth.toFloat() * 1.0f / videoHeight.toFloat() < 0.75f && videoWidth.toFloat() * 1.0f / videoHeight.toFloat() >= 0.5625f) {
            val rageHeight = videoHeight.toFloat() * 1.0f / screenHeight()
            val w = videoWidth.toFloat() / rageHeight

            Pair(w.toInt(), screenHeight())
        } else {
            val rate = (videoWidth.toFloat() * 1.0f) / screenWidth()
            val h = videoHeight.toFloat() / rate
            Pair(screenWidth(), h.toInt())

        }
        log("real：w:${pair.first},h:${pair.second}")
        return pair
    }

    fun createPlayer(appContext: Context): SimpleExoPlayer {
        val exoPlayer = SimpleExoPlayer.Builder(appContext).build()

        return exoPlayer
    }

    fun play(url: String, fromLastLook: Boolean = false) {
        val source = obtainDataSource(url)

        // A new source sets the media item and prepares; the same source only resumes with play().
        if (currentSource != source) {
            currentSource = source
            //设置播放链接
            player.setMediaItem(MediaItem.fromUri(Uri.parse(currentSource!!.playUrl)))
            // Loops the single item, so the video restarts when it ends.
            player.setRepeatMode(Player.REPEAT_MODE_ONE)
            player.prepare()
            // Seeks only when the caller asks for it and a position was saved by an earlier
            // release.
            if (source.playPosition != 0L && fromLastLook) {
                player.seekTo(source.playPosition)
            }
        }
        player.play()
    }

    fun setSurfaceView(it: SurfaceView?) {
        surfaceView = SoftReference(it)
        player.setVideoSurfaceView(it)
    }


    fun release() {

        player.pause()
        // Read before stop and clearMediaItems, so the saved position is the one playback reached.
        currentSource?.playPosition = player.currentPosition
        player.stop()
        player.clearVideoSurfaceView(surfaceView?.get())
        player.clearMediaItems()
        player.clearVideoSurface()
        // Clearing this makes the next play of the same URL load its media item again.
        currentSource = null
        surfaceView = null
    }

    fun togglePlayPause() {
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
    }
}
