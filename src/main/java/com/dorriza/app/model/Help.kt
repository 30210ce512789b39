/*
 * One recursive type serves both levels: categories hold their questions in children.
 */
package com.dorriza.app.model

/**
 * 帮助内容（GET sys/v1/help/list）：分类下是问题，问题的 [content] 为解答
 */
class Help {
    var id: Long = 0
    var title: String? = null
    var content: String? = null
    var children: List<Help>? = null
}
