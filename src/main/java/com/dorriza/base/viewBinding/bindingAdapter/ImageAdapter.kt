/*
 * Image binding for layouts. It sets a fixed view size if one is asked for, turns resource ids
 * into drawables, adds an image-processing query to remote URLs, and passes everything to
 * ImageView.loadImage. Because requireAll is false, an unset Int or Boolean attribute arrives as 0
 * or false, and an unset Int? arrives as null.
 */
@file:JvmName("ImageAdapterKt")

package com.dorriza.base.viewBinding.bindingAdapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * 列表与详情的图片绑定：[url] 加载到 [view]；[size] 不为空时按该边长（px）请求缩略图（?x-oss-process），
 * [style] 为图片服务的样式名；占位与失败图可给 Drawable 或资源 id；[circle] 圆形，[radius] 圆角 px，
 * [width]/[height] 大于 0 时固定显示尺寸，[centerCrop] 时铺满裁剪
 */
@BindingAdapter(
    value = ["imageUrl", "placeholder", "error", "imageSize", "imageStyle", "circle", "radius", "imageWidth",
        "imageHeight", "placeholderRes", "errorRes", "centerCrop"],
    requireAll = false
)
fun loadImage(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    size: Int?,
    style: String?,
    circle: Boolean,
    radius: Int,
    width: Int,
    height: Int,
    placeholderRes: Int?,
    errorRes: Int?,
    centerCrop: Boolean
) {
    if (width > 0 || height > 0) {
        // A view with no layout params yet, for example one not yet in a parent, gets no size.
        view.layoutParams?.let {
            if (width > 0) it.width = width
            if (height > 0) it.height = height
            view.layoutParams = it
        }
    }
    val context = view.context
    // An explicit Drawable wins over a resource id, and id 0 counts as no resource.
    val placeholderDrawable = placeholder ?: placeholderRes?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
    val errorDrawable = error ?: errorRes?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
    view.loadImage(imageUrlOf(url, size, style), placeholderDrawable, errorDrawable, circle, radius, centerCrop)
}

/** 远程图片地址加上缩略图或样式参数；本地地址原样返回 */
private fun imageUrlOf(url: String?, size: Int?, style: String?): String? {
    // A URL that already has x-oss-process is left unchanged, so the parameter is never added
    // twice.
    if (url.isNullOrEmpty() || !url.startsWith("http") || url.contains("x-oss-process")) return url
    val process = when {
        !style.isNullOrEmpty() -> "style/$style"
        // A style wins over size; size 200 gives image/resize,m_lfit,w_200,h_200, which fits the
        // image inside a 200 by 200 box.
        size != null && size > 0 -> "image/resize,m_lfit,w_$size,h_$size"
        else -> return url
    }
    // A URL that already has a query gets &x-oss-process=…, and one without a query gets
    // ?x-oss-process=….
    return url + (if (url.contains("?")) "&" else "?") + "x-oss-process=" + process
}
