/*
 * Mutable holder for one system notice; getPushTimeStr formats its push time with formatChatTime
 * and gives an empty string when there is none.
 */
package com.dorriza.im.model

import android.content.Context
import com.dorriza.im.utils.formatChatTime
import java.util.Date

/**
 * 一条系统通知：发布者（name、logo），标题、描述、封面，推送时间
 */
class Notice {
    var id: Long = 0
    var name: String? = null
    var logo: String? = null
    var title: String? = null
    var describe: String? = null
    var cover: String? = null
    var targetPath: String? = null
    var targetType: String? = null
    var pushTime: Date? = null

    fun getPushTimeStr(context: Context): String = pushTime?.let { formatChatTime(context, it) } ?: ""
}
