/*
 * Holds a user's profile, counters, privacy flags and follow relation, and formats counts with the
 * shared countText helper, which the content counters also use.
 */
package com.dorriza.content.model

import android.content.Context
import com.dorriza.base.model.BaseModel
import com.dorriza.content.R
import com.dorriza.content.model.enumType.FollowStatus

/**
 * 内容的作者（或列表里的用户）：昵称、头像、计数与我和他的关注关系
 */
class ContentUser : BaseModel() {
    var nickname: String? = null
    var avatar: String? = null
    var intro: String? = null
    var followStatus: FollowStatus = FollowStatus.none
    var contentCount = 0
    var followCount = 0
    var fansCount = 0
    var likeCount = 0
    var collectCount = 0

    /** 作者是否公开点赞列表，0 关闭 1 开启 */
    var isOpenLike = 1

    /** 作者是否公开收藏列表，0 关闭 1 开启 */
    var isOpenCollect = 1

    /** 我是否关注了他 */
    val isFollow: Boolean
        get() = followStatus.isFollowing()

    /**
     * Counts under 10000 print as plain digits; larger ones pass count/10000 to content_count_wan,
     * e.g. 25300 passes 2.53.
     */
    fun getCountStr(context: Context, count: Int): String = countText(context, count)
}

/** 计数文字：一万以上以“万”为单位保留一位小数 */
fun countText(context: Context, count: Int): String =
    if (count >= 10000) context.getString(R.string.content_count_wan, count / 10000f) else count.toString()
