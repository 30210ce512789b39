package com.dorriza.im.chat.provider

import com.dorriza.im.model.chat.message.MessageContent
import kotlin.reflect.KClass

/**
 * 消息提供者所显示的消息内容类
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProviderTag(val messageContent: KClass<out MessageContent>)
