/*
 * Wraps the chat network service. The two paged fetches of chat records run through runInScope,
 * and message sending is wrapped by requestResource into a Resource. The service is created lazily
 * on first use with BaseRepo's getService. sendMessage builds the request body according to the
 * kind of message before making the call.
 */
package com.dorriza.im.api.repo

import android.content.Context
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.ktx.runInScope
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.utils.toJson
import com.dorriza.im.api.service.ChatService
import com.dorriza.im.ktx.getType
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.model.chat.message.TextMessage
import com.dorriza.im.model.po.ChatPO

class ChatRepo(context: Context) : BaseRepo(context) {

    val service: ChatService by lazy { getService(kClass = ChatService::class) }

    /**
     * 同步聊天数据
     */
    suspend fun getChatsSync(
        cursorId: Int,
        timeout: Long,
        size: Int = 15
    ): PageResultImpl<ChatPO> {
        return runInScope {
            service.getPage(cursorId, size, timeout)
        }
    }

    /**
     * 获取更多聊天数据，如果存在的话
     */
    suspend fun getNewChats(
        cursorId: Long,
        direction: String,
        pageNum: Int,
        pageSize: Int = 500
    ): PageResultImpl<ChatPO> {
        return runInScope {
            service.getNewPage(cursorId, direction, pageNum, pageSize)
        }
    }

    /**
     * 发送消息
     */
    suspend fun sendMessage(
        content: MessageContent,
        ext: String?,
        cId: Long
    ): Resource<ChatPO> {
        return requestResource {
            // Text sends its raw content, images send their encoded form without the thumb and
            // progress entries, and other kinds are serialized to JSON.
            service.sendMessage(
                when (content) {
                    is TextMessage -> content.content
                    is ImageMessage -> content.encoded()
                        .apply {
                            remove("thumb")
                            remove("progress")
                        }
                        .toString()
                    else -> content.toJson()
                },
                cId,
                ext ?: (content::class).getType() ?: ""
            )
        }
    }
}
