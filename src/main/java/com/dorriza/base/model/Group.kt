package com.dorriza.base.model

/** 分组列表的一组：组数据 [group] 和组内的项 */
class Group<G, C>(val group: G) {
    val children: MutableList<C> = mutableListOf()
}
