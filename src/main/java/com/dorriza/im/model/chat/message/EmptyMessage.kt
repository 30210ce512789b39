/*
 * Singleton content for time rows, with an empty summary and one fixed diff key shared by every
 * such row.
 */
package com.dorriza.im.model.chat.message

import android.content.Context

/**
 * 没有内容的消息（时间行）
 */
@MessageTag("empty")
object EmptyMessage : MessageContent {

    override fun getDesc(context: Context): String = ""

    override fun contentDiff(): String = "empty"
}
