package com.dorriza.im.model.chat.db

/**
 * 聊天记录连同双方用户和引用的记录
 */
data class ChatHistory(
    val chat: ChatEntity,
    val fromUser: UserEntity?,
    val toUser: UserEntity?,
    val quoteChat: ChatEntity?
)
