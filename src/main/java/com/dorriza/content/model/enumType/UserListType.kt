/*
 * Kinds of user list screen.
 */
package com.dorriza.content.model.enumType

/**
 * 用户列表的种类：message 为消息里的新增关注，follow 为关注列表，fans 为粉丝列表，user 为搜索结果里的用户（没有标题）
 */
enum class UserListType {
    message, follow, fans, user;

    companion object {
        /**
         * An unknown or null name falls back to follow.
         */
        fun of(name: String?): UserListType = values().firstOrNull { it.name == name } ?: follow
    }
}
