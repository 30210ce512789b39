package com.dorriza.app.model

/**
 * 按 key 读取的页面内容（GET sys/v1/page?key），[content] 为 HTML 或网址
 */
class Web {
    var key: String? = null
    var title: String? = null
    var content: String? = null
}
