package com.dorriza.ui.model

import java.io.Serializable

/**
 * tab 数据的基类：名称、图标和选中态；作为页面参数 "tabData" 传给 tab 对应的页面
 */
open class TabBaseModel : Serializable {
    var name: String? = null
    var icon: String? = null
    var isSelect: Boolean = false
}
