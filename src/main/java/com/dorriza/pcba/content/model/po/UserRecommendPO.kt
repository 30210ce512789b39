/*
 * Models one recommended user's profile and content list; every field has a default, so an
 * instance can be built from partial data.
 */
package com.dorriza.pcba.content.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.model.modelPO.ContentPO
import java.util.Date

/**
 * Counts, level, sex and inviteUserId default to 0, nickname and countryCode to empty text,
 * followStatus to none, and the other fields to null.
 */
data class UserRecommendPO(

    val avatar: String? = null,
    val birthday: Date? = null,
    val contentCount: Int = 0,
    val contentList: List<ContentPO>? = null,
    val countryCode: String = "",
    val fansCount: Int = 0,
    val followCount: Int = 0,
    val followStatus: FollowStatus = FollowStatus.none,
    val intro: String? = null,
    val inviteUserId: Long = 0,
    val level: Int = 0,
    val likeCount: Int = 0,
    val nickname: String = "",
    val phone: String? = null,
    val sex: Int = 0,
    val tags: String? = null

) : BaseModel()
