package com.dorriza.base.model

import java.io.Serializable

/**
 * 用户的公共字段：用户 id 为字符串
 */
open class BaseUser : Serializable {

    var id: String = ""
}
