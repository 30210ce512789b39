package com.dorriza.pcba.content.model

import com.dorriza.base.model.BaseUser

/**
 * 作者用户
 */
class ContentUserVO : BaseUser() {

    /** 作者 收藏 是否开启 0 关闭  1开启 */
    var isOpenCollect: Int = 0

    /** 作者 点赞 是否开启 0 关闭  1开启 */
    var isOpenLike: Int = 0

    /**
     * Any non-zero value counts as enabled, not only 1.
     */
    fun getIsOpenLike(): Boolean = isOpenLike != 0
}
