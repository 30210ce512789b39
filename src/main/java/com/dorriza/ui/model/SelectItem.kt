/*
 * Holds one selectable entry; it starts unnamed, valueless and unselected.
 */
package com.dorriza.ui.model

/**
 * 选择列表的一项：显示 [name]，值 [value]，是否已选
 */
class SelectItem {
    var name: String? = null
    var value: Any? = null
    var isSelect: Boolean = false
}
