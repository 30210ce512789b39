/*
 * Reads annotation metadata off message and provider classes, and measures images without decoding
 * their pixels.
 */
package com.dorriza.im.ktx

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.chat.provider.ProviderTag
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.model.chat.message.MessageTag
import kotlin.reflect.KClass

/** 消息内容类的类型名（MessageTag），没有标注时为 null */
fun KClass<out MessageContent>.getType(): String? = java.getAnnotation(MessageTag::class.java)?.type

/** 提供者所显示的消息内容类（ProviderTag），没有标注时为 null */
fun KClass<out MessageProvider<*>>.getMessageClass(): KClass<out MessageContent>? =
    java.getAnnotation(ProviderTag::class.java)?.messageContent

/** 图片 [uri] 的宽高，读不出时为 (0, 0) */
fun getImageSize(context: Context, uri: String): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    try {
        val parsed = Uri.parse(uri)
        // A bare path or a file URI is read from disk; any other scheme, such as content, goes
        // through the ContentResolver.
        if (parsed.scheme == null || parsed.scheme == "file") {
            BitmapFactory.decodeFile(parsed.path ?: uri, options)
        } else {
            context.contentResolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
    } catch (e: Exception) {
        // A parse, I/O or permission error gives (0, 0).
        return Pair(0, 0)
    }
    // BitmapFactory leaves -1 in outWidth and outHeight when bounds cannot be read; clamping turns
    // that into 0.
    return Pair(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
}
