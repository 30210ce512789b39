/*
 * The kinds of session target, with a lookup from server type names.
 */
package com.dorriza.im.model.type

/**
 * 会话对象的类型：user 为与用户的聊天，其他为服务号、通知等（打开对方的 targetPath）
 */
enum class SessionType {
    user, service, notice;

    /**
     * An exact name match comes first. Otherwise null or "" gives user and any other name, such as
     * "shop", gives service.
     */
    companion object {
        /** 服务端的类型名，不认识的当作 service */
        fun of(name: String?): SessionType = values().firstOrNull { it.name == name } ?: if (name.isNullOrEmpty()) user else service
    }
}
