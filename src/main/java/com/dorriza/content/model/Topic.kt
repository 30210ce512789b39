/*
 * Topic record; showName prefixes '#', so a null name shows just '#'.
 */
package com.dorriza.content.model

import com.dorriza.base.model.BaseModel

/**
 * 话题
 */
class Topic : BaseModel() {
    var name: String? = null
    var cover: String? = null
    var describe: String? = null
    var categoryCode: String? = null
    var contentCount = 0
    var viewCount = 0

    /** 显示的名称：#话题 */
    val showName: String
        get() = "#${name.orEmpty()}"
}
