package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 用户主页的 tab：[location] 为列表位置（mine 发布、like 点赞、collect 收藏），[showLock] 时显示未公开
 */
class UserInfoTab : TabBaseModel() {
    var location: String? = null
    var showLock = false
}
