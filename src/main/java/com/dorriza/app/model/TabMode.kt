package com.dorriza.app.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 一个 tab（菜单）：展示方式 [display]、位置 [location]、类型 [type]，
 * [haveCategory] 为 1 时页面带分类，[otherParams] 为页面的附加参数
 */
class TabMode : TabBaseModel() {
    var id: Long = 0
    var display: String? = null
    var location: String? = null
    var type: String? = null
    var haveCategory: Int = 0
    var otherParams: Pair<String, String>? = null
}
