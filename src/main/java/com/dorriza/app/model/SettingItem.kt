/*
 * Plain holder for one extension value: sub-key, name and value.
 */
package com.dorriza.app.model

/**
 * 设置的一个扩展值（GET sys/v1/setting/sub?key&subKey）
 */
class SettingItem {
    var subKey: String? = null
    var name: String? = null
    var value: String? = null
}
