/*
 * Holds global, mutable chat settings and registries: text filtering, date display, the user
 * provider, the gap between sent messages, message content types, input extension modules and
 * message providers.
 */
package com.dorriza.im

import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.chat.provider.UserProvider
import com.dorriza.im.model.chat.message.MessageContent
import com.dorriza.im.ui.widget.inputpanel.func.module.ExtensionModule
import java.util.Date
import kotlin.reflect.KClass

object IMConfig {

    /**
     * 文本过滤
     */
    var textFilter: ((CharSequence) -> CharSequence)? = null

    /**
     * 前端时间的显示方式
     */
    var dateFormatter: ((Date) -> String)? = null

    /**
     * 用户信息提供者
     */
    var userProvider: UserProvider? = null
        /**
         * The setter is private, so the provider can only be set through registerUserProvider.
         */
        private set

    /**
     * 发送消息的时间间隔
     */
    var timeWindow = 5 * 60 * 1000L

    var scale = 1f

    var tripleConfig: Triple<String, String, String>? = null

    /**
     * 消息输入时扩展模块
     */
    var extensionModules = mutableListOf<KClass<out ExtensionModule>>()

    /**
     * 消息数据定义
     */
    var messageContentTypes = mutableListOf<KClass<out MessageContent>>()

    /**
     * 消息数据提供者
     */
    var messageProviders = mutableListOf<MessageProvider<MessageContent>>()

    fun registerUserProvider(userProvider: UserProvider) {
        this.userProvider = userProvider
    }
}
