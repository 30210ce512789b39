/*
 * Turns a paging stream of stored chat history rows into a paging stream of Chat models and
 * forwards each mapped PagingData to the wrapped collector.
 */
package com.dorriza.im.chat

import androidx.paging.PagingData
import androidx.paging.map
import com.dorriza.im.model.Chat
import com.dorriza.im.model.chat.db.ChatHistory
import kotlinx.coroutines.flow.FlowCollector

internal class ChatHistoryCollector(
    private val collector: FlowCollector<PagingData<Chat>>,
    private val manager: ChatManager,
) : FlowCollector<PagingData<ChatHistory>> {


    override suspend fun emit(value: PagingData<ChatHistory>) {
        val data = value.map {
            manager.toChatFromHistory(it).apply {
                // The timestamps are copied from the nested chat record after conversion, so they
                // take precedence over anything the conversion set.
                createTime = it.chat.createTime
                updateTime = it.chat.updateTime
            }
        }
        collector.emit(data)
    }

}
