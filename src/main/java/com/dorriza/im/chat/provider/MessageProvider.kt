/*
 * Base for one content type's display: createView builds the view for either direction, and
 * bindView fills it from the content and its Chat. By default the view sits in a bubble and there
 * is no converter.
 */
package com.dorriza.im.chat.provider

import android.content.Context
import android.view.View
import com.dorriza.im.chat.converter.MessageConverter
import com.dorriza.im.model.Chat
import com.dorriza.im.model.chat.message.MessageContent

/**
 * 一种消息内容的显示：[createView] 创建消息的 View，[bindView] 显示内容；[converter] 把输入转成这种内容。
 * 子类用 ProviderTag 标明所显示的内容类。
 */
abstract class MessageProvider<T : MessageContent> {

    open val converter: MessageConverter? = null

    /** 是否放在气泡里 */
    open fun hasBubble(): Boolean = true

    /** [isReceive] 为收到的消息（左侧） */
    abstract fun createView(context: Context, isReceive: Boolean): View

    abstract fun bindView(view: View, content: T, chat: Chat)
}
