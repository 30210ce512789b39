/*
 * Four kinds of chat row; Chat records store them by their names.
 */
package com.dorriza.im.model.chat

/**
 * 聊天记录的种类：发出的、收到的消息，时间行，说明行
 */
enum class MsgType {
    send_msg, receive_msg, time_msg, desc_msg
}
