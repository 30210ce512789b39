/*
 * Helpers for coloring part of a text, finding a Uri's MIME type, naming a resource id and setting
 * a fragment's background.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.MimeTypeMap
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/** 第 [start] 到 [end]（不含）个字符显示为颜色 [color] */
fun CharSequence.highlight(@ColorInt color: Int, start: Int, end: Int): CharSequence =
    SpannableString(this).apply {
        // end is clipped to the length, so highlight(c, 2, 99) on "hello" colors "llo". start is
        // used as given.
        setSpan(ForegroundColorSpan(color), start, end.coerceAtMost(length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** 这个 uri 的 MIME 类型：内容提供者给出的，没有时按文件扩展名，都没有时为 null */
fun Uri.mimeType(context: Context): String? =
    context.contentResolver.getType(this)
        ?: MimeTypeMap.getFileExtensionFromUrl(toString())?.takeIf { it.isNotEmpty() }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }

/** 资源 [id] 的名称（如 "exo_play"），不是资源时为空串 */
fun resourceName(context: Context, id: Int): String =
    try {
        // An unknown id throws NotFoundException, which becomes an empty string.
        context.resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        ""
    }

/** 页面（根 View）的背景色 */
fun Fragment.setBackgroundColor(@ColorInt color: Int) {
    // Before the view is created nothing changes.
    view?.setBackgroundColor(color)
}
