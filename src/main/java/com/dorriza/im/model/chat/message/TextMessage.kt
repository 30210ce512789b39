/*
 * Plain text content. Its summary passes through IMConfig.textFilter when one is set, and uses the
 * raw content otherwise.
 */
package com.dorriza.im.model.chat.message

import android.content.Context
import com.dorriza.im.IMConfig

/**
 * 文字消息
 */
@MessageTag("text")
data class TextMessage(val content: String) : MessageContent {

    override fun getDesc(context: Context): String = (IMConfig.textFilter?.invoke(content) ?: content).toString()
}
