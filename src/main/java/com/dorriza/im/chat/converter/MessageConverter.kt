/*
 * A single-method interface, so each provider can supply its converter as a lambda.
 */
package com.dorriza.im.chat.converter

import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.ui.widget.inputpanel.ContentAction

/**
 * 把输入的内容转成消息内容，转不了时为 null
 */
fun interface MessageConverter {
    fun convert(action: ContentAction): MessageContent?
}
