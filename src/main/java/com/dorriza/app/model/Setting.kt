/*
 * Plain holder for a setting's key, name, value and extension items.
 */
package com.dorriza.app.model

/**
 * 一项公共设置（GET sys/v1/setting?key），[items] 为它的扩展值
 */
class Setting {
    var key: String? = null
    var name: String? = null
    var value: String? = null
    var items: List<SettingItem>? = null
}
