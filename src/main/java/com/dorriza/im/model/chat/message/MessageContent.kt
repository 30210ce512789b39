package com.dorriza.im.model.chat.message

import android.content.Context

/**
 * 消息内容；子类用 MessageTag 标明类型
 */
interface MessageContent {

    /** 会话列表里显示的摘要 */
    fun getDesc(context: Context): String

    /** 列表比较用：影响显示的内容 */
    fun contentDiff(): String = toString()
}
