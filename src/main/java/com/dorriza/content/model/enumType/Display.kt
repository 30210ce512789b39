/*
 * Two list layouts; an unknown or null name falls back to list.
 */
package com.dorriza.content.model.enumType

/**
 * 列表的展示方式：list 为单列图文列表，circle 为两列瀑布流卡片
 */
enum class Display {
    list, circle;

    companion object {
        /** 按名称取展示方式，不认识的为 list */
        fun of(name: String?): Display = values().firstOrNull { it.name == name } ?: list
    }
}
