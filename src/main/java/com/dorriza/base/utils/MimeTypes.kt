/*
 * getFileExtensionFromUrl gives empty text for names it cannot parse, so the text after the last
 * dot of the last path segment is tried next; if the extension is still empty the result is null.
 */
package com.dorriza.base.utils

import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * 文件的 MIME 类型
 */
object MimeTypes {

    /** 按地址的扩展名；不知道时为 null */
    fun getMimeType(uri: Uri): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.lowercase()?.takeIf { it.isNotEmpty() }
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()
        return extension?.takeIf { it.isNotEmpty() }?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }
}
