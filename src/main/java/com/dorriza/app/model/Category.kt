/*
 * Mutable model filled field by field; defaults are a zero id, null texts, an empty targetType and
 * isHot false.
 */
package com.dorriza.app.model

/**
 * 发现页模块 / 宣传卡的一项：名称、图片和打开方式（navigateByType 的路径、类型与 id）
 */
class Category {
    var id: Long = 0
    var name: String? = null
    var icon: String? = null
    var targetPath: String? = null
    var targetType: String = ""
    var targetId: String? = null
    var isHot: Boolean = false
}
