package com.dorriza.im.model.chat.message

/**
 * 消息内容的类型名（发送与保存时的 type）
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageTag(val type: String)
