/*
 * A small image loader shared by all ImageViews. On the calling thread it shows a cached bitmap or
 * the placeholder. A three-thread pool then fetches the bytes, over OkHttp or from local storage,
 * and decodes them, and the main-thread handler shows the result. loadingUrls keeps each view's
 * latest requested address, so a late result the view no longer wants is dropped. Decoded bitmaps
 * go into a memory LRU cache keyed by the full address string.
 */
package com.dorriza.base.viewBinding.bindingAdapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.Executors

private val imageClient by lazy { OkHttpClient() }
/**
 * At most three fetches or decodes run at once; later requests wait in the queue.
 */
private val imageExecutor by lazy { Executors.newFixedThreadPool(3) }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
/** 每个 ImageView 最近一次要显示的地址 */
private val loadingUrls = WeakHashMap<ImageView, String?>()
private val imageCache = object : LruCache<String, Bitmap>(16 * 1024 * 1024) {
    // Sizes are counted in bytes, so the 16 * 1024 * 1024 limit means about 16 MiB of bitmaps, not
    // a count of entries.
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}

/**
 * 加载图片到 ImageView：http(s) 地址下载，文件路径、file:// 与 content:// 从本地读取；
 * 加载中显示 [placeholder]，失败显示 [error]；[circle] 裁成圆形，否则 [radius]（px）大于 0 时为圆角；
 * [centerCrop] 时铺满裁剪；[skipCache] 时不用内存缓存
 */
@BindingAdapter(
    value = ["imageUrl", "placeholder", "error", "circle", "radius", "centerCrop", "skipCache"],
    requireAll = false
)
fun ImageView.loadImage(
    url: String?,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    circle: Boolean = false,
    radius: Int = 0,
    centerCrop: Boolean = false,
    skipCache: Boolean = false
) {
    if (centerCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    // Recorded before any early return, so an empty or cached request also stops an older pending
    // load from landing on this view.
    loadingUrls[this] = url
    if (url.isNullOrEmpty()) {
        // An empty address shows error, or placeholder when no error drawable was given.
        setImageDrawable(error ?: placeholder)
        return
    }
    val cached = if (skipCache) null else imageCache.get(url)
    if (cached != null) {
        showBitmap(cached, circle, radius)
        return
    }
    setImageDrawable(placeholder)
    val context = context.applicationContext
    imageExecutor.execute {
        // Any exception from the network, the file or the decode becomes null through runCatching,
        // and the view then shows the error drawable.
        val bitmap = runCatching {
            val bytes = when {
                // A response that is not 2xx, or one with no body, counts as a failure.
                url.startsWith("http://") || url.startsWith("https://") ->
                    imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) response.body?.bytes() else null
                    }
                url.startsWith("content://") || url.startsWith("android.resource://") ->
                    context.contentResolver.openInputStream(Uri.parse(url))?.use { it.readBytes() }
                url.startsWith("file://") -> File(Uri.parse(url).path ?: "").readBytes()
                else -> File(url).takeIf { it.exists() }?.readBytes()
            }
            // decodeByteArray returns null for bytes that are not an image, which is treated like
            // a failed load.
            bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }.getOrNull()
        // Cached on the worker thread even if the view has moved on, so a later request for the
        // same address is served from memory.
        if (bitmap != null && !skipCache) imageCache.put(url, bitmap)
        mainHandler.post {
            // A view rebound to another address meanwhile keeps its new image.
            if (loadingUrls[this] != url) return@post
            if (bitmap != null) showBitmap(bitmap, circle, radius) else setImageDrawable(error ?: placeholder)
        }
    }
}

private fun ImageView.showBitmap(bitmap: Bitmap, circle: Boolean, radius: Int) {
    // A plain bitmap unless a circle or a positive radius is asked for; circle wins over radius.
    if (!circle && radius <= 0) {
        setImageBitmap(bitmap)
        return
    }
    val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
    if (circle) drawable.isCircular = true else drawable.cornerRadius = radius.toFloat()
    setImageDrawable(drawable)
}
