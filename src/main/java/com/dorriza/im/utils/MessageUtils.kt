package com.dorriza.im.utils

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import com.dorriza.im.IMConfig
import com.dorriza.im.ktx.getImageSize
import com.dorriza.im.ktx.getType
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.im.ui.widget.inputpanel.ContentAction
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 选中的图片 [uri] 在本地的可显示地址：content:// 的复制到缓存目录（im/），其他原样返回
 */
fun resolveMessageUrl(context: Context, uri: String): String {
    val parsed = Uri.parse(uri)
    if (parsed.scheme != "content") return uri
    return try {
        val dir = File(context.cacheDir, "im").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${parsed.lastPathSegment?.substringAfterLast('/') ?: "image"}")
        context.contentResolver.openInputStream(parsed)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return uri
        file.absolutePath
    } catch (e: Exception) {
        uri
    }
}

/** 把选中的图片作为图片消息发出（一次一组） */
fun InputCell.sendImages(uris: List<Uri>) {
    val context = requireContext()
    val images = uris.map { uri ->
        val (width, height) = getImageSize(context, uri.toString())
        ImageMessage(uri.toString(), width, height, resolveMessageUrl(context, uri.toString()))
    }.toTypedArray()
    if (images.isEmpty()) return
    sendInput(ContentAction(ImageMessage::class.getType() ?: "image", images))
}

/** 聊天里的时间：IMConfig.dateFormatter，没有时今天只显示时刻，其他显示日期和时刻 */
fun formatChatTime(context: Context, date: Date): String {
    IMConfig.dateFormatter?.let { return it(date) }
    val pattern = if (DateUtils.isToday(date.time)) "HH:mm" else "yyyy-MM-dd HH:mm"
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
