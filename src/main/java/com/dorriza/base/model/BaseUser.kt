/*
 * Base for users: id is a non-null string; nickname and avatar may stay null.
 */
package com.dorriza.base.model

import java.io.Serializable

/**
 * 用户的公共字段：用户 id 为字符串，昵称与头像
 */
open class BaseUser : Serializable {

    var id: String = ""

    var nickname: String? = null

    var avatar: String? = null
}
