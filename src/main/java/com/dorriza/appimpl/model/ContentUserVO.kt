/*
 * Adds like and collect settings to BaseUser; getIsOpenLike is true for any isOpenLike other than
 * "0", including the default.
 */
package com.dorriza.appimpl.model

import com.dorriza.base.model.BaseUser

class ContentUserVO : BaseUser() {
    /**
     * 点赞设置
     */
    var isOpenLike = ""
    var isOpenCollect = ""
    fun getIsOpenLike() = isOpenLike != "0"

}
