/*
 * A paging adapter for chat history that gives each row a layout chosen by its message direction
 * and content class. getItemViewType maps each Chat's msgType to a base type (17 received, 18
 * sent, 19 time, 20 description), adds an offset per content class to message types, and records
 * that class in a shared map. onCreateViewHolder reads the map back by view type, so each type
 * must pass through getItemViewType before its holder is created. Message holders wrap a
 * provider-built view inside a bubble layout, and binding is delegated to the holder.
 */
package com.dorriza.im.ui.fragment.chat

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorriza.im.IMConfig
import com.dorriza.im.R
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.model.Chat
import com.dorriza.im.model.chat.MsgType
import com.dorriza.im.model.chat.message.MessageContent
import java.lang.ref.SoftReference
import kotlin.reflect.KClass

class ImChatAdapter(
    private val fragmentRef: SoftReference<ImChatFragment>,
    private val chatManager: ChatManager
) : PagingDataAdapter<Chat, ImChatViewHolder>(COMPARATOR) {

    /**
     * Keys are full view types with the offset included. getItemViewType writes entries and
     * onCreateViewHolder reads them; a missing key makes onCreateViewHolder fall back to a
     * description row.
     */
    val viewTypeContentClasses = mutableMapOf<Int, KClass<out MessageContent>?>()

    /**
     * Classes are only appended, never removed, so a class keeps the same offset for the adapter's
     * lifetime.
     */
    private val contentClassOrder = mutableListOf<KClass<out MessageContent>>()

    /**
     * The first class seen gets offset 0 and the second gets 100, so a sent message of the second
     * class has type 18 + 100 = 118.
     */
    private fun contentTypeOffset(clazz: KClass<out MessageContent>): Int {
        var index = contentClassOrder.indexOf(clazz)
        if (index < 0) {
            contentClassOrder.add(clazz)
            index = contentClassOrder.size - 1
        }
        return index * 100
    }

    override fun getItemViewType(position: Int): Int {
        // View types: 17 received message, 18 sent message, 19 time, 20 description. Message types
        // are offset by a multiple of 100 per content class.
        var viewType = 20
        // A null item keeps type 20 and records nothing in the map.
        getItem(position)?.run {
            viewType = when (msgType) {
                "receive_msg" -> 17
                "send_msg" -> 18
                MsgType.desc_msg.name -> 20
                else -> 19
            }
            // Only message rows are offset. Time and description rows keep their base type, so
            // every content class shares those holders.
            if (viewType == 17 || viewType == 18) {
                viewType += contentTypeOffset(this.content::class)
            }
            // onCreateViewHolder only receives the view type, so the content class is recorded
            // here to choose a provider. Each message view type maps to a single content class.
            viewTypeContentClasses[viewType] = this.content::class
        }

        return viewType
    }


    override fun onBindViewHolder(holder: ImChatViewHolder, position: Int) {
        holder.bind(getItem(position), this@ImChatAdapter, position, chatManager)
    }

    override fun onBindViewHolder(
        holder: ImChatViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super falls through to a full bind. With payloads, the holder only
        // refreshes through update.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.update(getItem(position), this@ImChatAdapter, position, chatManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImChatViewHolder {
        val contentClazz = viewTypeContentClasses[viewType]
        return contentClazz?.let {
            // The remainder strips the class offset, so 118 % 100 = 18 selects the right-hand sent
            // layout.
            when (viewType % 100) {
                17 -> {
                    val provider = chatManager.getProvider(it)
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.im_view_item_chat_left, parent, false)
                    createMsgViewHolder(view, viewType % 100, provider)
                }
                18 -> {
                    val provider = chatManager.getProvider(it)
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.im_view_item_chat_right, parent, false)
                    createMsgViewHolder(view, viewType % 100, provider)
                }
                20 -> createDescViewHolder(parent)
                else -> createTimeViewHolder(parent)
            }
        } ?: createDescViewHolder(parent)
    }

    private fun createTimeViewHolder(parent: ViewGroup): TimeChatViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.im_view_item_chat_time, parent, false)
        viewHolder.findViewById<TextView>(R.id.chat_time)?.run {
            // The layout's own text size is multiplied by IMConfig.scale and applied back in
            // pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * IMConfig.scale)
        }

        return TimeChatViewHolder(viewHolder)
    }

    private fun createMsgViewHolder(
        containerView: View,
        viewType: Int,
        provider: MessageProvider<out MessageContent>
    ): MsgChatViewHolder {
        val containerMsgLayout =
            containerView.findViewById<FrameLayout>(R.id.chat_message_content)


        // Providers with a bubble get the sent or received bubble depending on the side; all
        // others get the empty bubble layout.
        val viewId = when {
            provider.hasBubble() -> {
                when (viewType) {
                    18 -> R.layout.im_send_bubble
                    else -> R.layout.im_receive_bubble
                }
            }
            else -> {
                R.layout.im_empty_bubble
            }
        }

        // Because attachToRoot is true, this returns containerMsgLayout rather than the bubble,
        // and the lookup below then searches the bubble inside it for chat_content.
        val inflateLayout = LayoutInflater.from(containerView.context).inflate(
            viewId,
            containerMsgLayout, true
        )

        // The boolean is true only for received rows.
        val msgView =
            provider.createView(containerView.context, viewType == 17)

        inflateLayout.findViewById<FrameLayout>(R.id.chat_content)?.addView(msgView)

        return MsgChatViewHolder(fragmentRef, viewType, msgView, containerView)
    }


    private fun createDescViewHolder(parent: ViewGroup): DescChatViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.im_view_item_chat_desc, parent, false)
        viewHolder.findViewById<TextView>(R.id.chat_desc)?.run {
            // The description text is scaled in the same way as the time text.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * IMConfig.scale)
        }

        return DescChatViewHolder(viewHolder)
    }

    companion object {
        /**
         * Rows are the same item when their ids match, and they have the same contents when their
         * contentDiff values are equal.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<Chat>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
                return oldItem.isContentSame(newItem)
            }

            override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
                return oldItem.id == newItem.id
            }

            private fun Chat.isContentSame(chat: Chat): Boolean {
                return this.contentDiff() == chat.contentDiff()
            }

        }
    }

}
