/*
 * Mutable holder for one service-account card; getTimeStr formats createTime with formatChatTime
 * and returns "" when it is null.
 */
package com.dorriza.im.model

import android.content.Context
import com.dorriza.im.utils.formatChatTime
import java.util.Date

/**
 * 服务号发来的一条消息（卡片）：点开时按 targetType 打开 targetPath
 */
class ServerNotice {
    var id: Long = 0
    var title: String? = null
    var content: String? = null
    var cover: String? = null
    var targetPath: String? = null
    var targetType: String? = null
    var createTime: Date? = null

    fun getTimeStr(context: Context): String = createTime?.let { formatChatTime(context, it) } ?: ""
}
