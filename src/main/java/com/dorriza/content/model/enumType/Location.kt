/*
 * A plain enum of five list places, with no fields or methods.
 */
package com.dorriza.content.model.enumType

/**
 * 内容列表所在的位置，决定列表从哪个接口取数据
 */
enum class Location {
    home, view, mine, like, collect
}
