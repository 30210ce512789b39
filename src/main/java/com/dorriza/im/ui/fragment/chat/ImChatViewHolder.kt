/*
 * View holders for the chat list: message rows, time rows and description rows. ImChatAdapter
 * calls bind to draw a row in full or update to draw only the changed part. MsgChatViewHolder.bind
 * draws the avatar and the content through the provider for the content's class, then calls update
 * for the send state. A null chat leaves a message row untouched but clears a time or description
 * row.
 */
package com.dorriza.im.ui.fragment.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.im.R
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.model.Chat
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.utils.formatChatTime
import java.lang.ref.SoftReference

/**
 * 聊天列表的一行：[bind] 完整绑定，[update] 只更新变化的部分（默认同 bind）
 */
abstract class ImChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(chat: Chat?, adapter: ImChatAdapter, position: Int, chatManager: ChatManager)

    open fun update(chat: Chat?, adapter: ImChatAdapter, position: Int, chatManager: ChatManager) {
        bind(chat, adapter, position, chatManager)
    }
}

/**
 * 一条消息：头像、由提供者显示的内容与发送状态（发送中、失败时点击重发）
 */
class MsgChatViewHolder(
    private val fragmentRef: SoftReference<ImChatFragment>,
    private val viewType: Int,
    private val msgView: View,
    containerView: View
) : ImChatViewHolder(containerView) {

    /**
     * Each view may be missing from a row layout, so every use goes through ?.
     */
    private val avatar: ImageView? = containerView.findViewById(R.id.chat_avatar)
    private val sending: View? = containerView.findViewById(R.id.chat_sending)
    private val fail: View? = containerView.findViewById(R.id.chat_fail)

    override fun bind(chat: Chat?, adapter: ImChatAdapter, position: Int, chatManager: ChatManager) {
        chat ?: return
        // The sender's avatar: the other party on the left, the local user on the right.
        avatar?.loadImage(chat.fromUser?.avatar, circle = true)
        // The provider is picked by the content's runtime class, such as ImageMessage or
        // TextMessage, and draws into msgView.
        val provider: MessageProvider<MessageContent> = chatManager.getProvider(chat.content::class)
        provider.bindView(msgView, chat.content, chat)
        // Send state is drawn only by update, so a full bind and a partial update give the same
        // state views.
        update(chat, adapter, position, chatManager)
    }

    override fun update(chat: Chat?, adapter: ImChatAdapter, position: Int, chatManager: ChatManager) {
        chat ?: return
        // Only sent messages show their state; a failed one is sent again on tap.
        val isSend = viewType == 18
        sending?.visibility = if (isSend && chat.status == 0) View.VISIBLE else View.GONE
        fail?.visibility = if (isSend && chat.status == -1) View.VISIBLE else View.GONE
        // The listener is replaced on every update, so a recycled row retries the chat it shows
        // now. Nothing happens once the fragment has been collected.
        fail?.setOnClickListener { fragmentRef.get()?.retry(chat) }
    }
}

/**
 * 时间行
 */
class TimeChatViewHolder(itemView: View) : ImChatViewHolder(itemView) {

    private val time: TextView? = itemView.findViewById(R.id.chat_time)

    override fun bind(chat: Chat?, adapter: ImChatAdapter, position: Int, chatManager: ChatManager) {
        // A missing time sets an empty label, so a recycled row shows no old text.
        time?.text = chat?.createTime?.let { formatChatTime(itemView.context, it) } ?: ""
    }
}

/**
 * 说明行：显示消息的摘要
 */
class DescChatViewHolder(itemView: View) : ImChatViewHolder(itemView) {

    private val desc: TextView? = itemView.findViewById(R.id.chat_desc)

    override fun bind(chat: Chat?, adapter: ImChatAdapter, position: Int, chatManager: ChatManager) {
        // A missing chat or content sets an empty label, so a recycled row shows no old summary.
        desc?.text = chat?.content?.getDesc(itemView.context) ?: ""
    }
}
