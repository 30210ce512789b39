/*
 * Base for server entities: id defaults to 0 and createTime to null.
 */
package com.dorriza.base.model

import java.io.Serializable
import java.util.Date

/**
 * 服务端数据的公共字段：id 与创建时间
 */
open class BaseModel : Serializable {

    var id: Long = 0

    var createTime: Date? = null
}
