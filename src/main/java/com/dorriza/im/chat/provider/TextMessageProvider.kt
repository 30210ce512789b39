/*
 * Renders text messages in a selectable TextView whose colour depends on direction and whose size
 * follows IMConfig.scale.
 */
package com.dorriza.im.chat.provider

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorriza.im.IMConfig
import com.dorriza.im.R
import com.dorriza.im.chat.converter.MessageConverter
import com.dorriza.im.model.Chat
import com.dorriza.im.model.chat.message.TextMessage

/**
 * 文字消息：输入的文字转成 TextMessage，显示时经 IMConfig.textFilter 过滤
 */
@ProviderTag(TextMessage::class)
object TextMessageProvider : MessageProvider<TextMessage>() {

    /**
     * Any CharSequence value converts; blank text or a non-text value gives null.
     */
    override val converter: MessageConverter = MessageConverter { action ->
        (action.value as? CharSequence)?.toString()?.takeIf { it.isNotBlank() }?.let { TextMessage(it) }
    }

    override fun createView(context: Context, isReceive: Boolean): View = TextView(context).apply {
        id = R.id.im_message_text
        // 15sp times IMConfig.scale, so a scale of 1.2 gives 18sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f * IMConfig.scale)
        setTextColor(ContextCompat.getColor(context, if (isReceive) R.color.im_receive_text else R.color.im_send_text))
        setTextIsSelectable(true)
    }

    /**
     * With no IMConfig.textFilter set, the raw content is shown unfiltered.
     */
    override fun bindView(view: View, content: TextMessage, chat: Chat) {
        (view as TextView).text = IMConfig.textFilter?.invoke(content.content) ?: content.content
    }
}
