package com.dorriza.im.model.chat.message

import android.content.Context
import com.dorriza.base.utils.toJson
import com.dorriza.im.R
import org.json.JSONObject

/**
 * 图片消息：[url] 为图片地址（上传前是本地 uri），[width]/[height] 为尺寸，[thumb] 为本地可显示的路径；
 * [progress] 为上传进度（0-100）
 */
@MessageTag("image")
data class ImageMessage(
    val url: String,
    val width: Int,
    val height: Int,
    val thumb: String? = null
) : MessageContent {

    @Transient
    var progress: Int = 0

    /** 显示用的地址：本地有图时用本地的 */
    fun displayUrl(): String = if (!thumb.isNullOrEmpty() && !url.startsWith("http")) thumb else url

    /** 保存与发送的 JSON */
    fun encoded(): JSONObject = JSONObject(toJson()).put("progress", progress)

    override fun getDesc(context: Context): String = context.getString(R.string.im_image_desc)

    /**
     * Progress is part of the key, so a progress change counts as a content change for the list.
     */
    override fun contentDiff(): String = "$url|$width|$height|$thumb|$progress"
}
