/*
 * Tab entry carrying a raw content type string and a list display mode.
 */
package com.dorriza.content.model

import com.dorriza.content.model.enumType.Display
import com.dorriza.ui.model.TabBaseModel

/**
 * “看点”页的 tab：[type] 为内容类型，[display] 为列表展示方式
 */
class ViewTab : TabBaseModel() {
    var type: String? = null
    var display: Display? = null
}
