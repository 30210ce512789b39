/*
 * Holds a mutable unread counter for each bottom-navigation entry, starting at zero.
 */
package com.dorriza.ui.model

/**
 * 底部导航的一项：名称和未读数
 */
class NavData(val name: String) {
    var unReadCount: Int = 0
}
