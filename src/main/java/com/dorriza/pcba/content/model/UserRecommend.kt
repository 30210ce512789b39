/*
 * Models a recommended user with profile counts and a content list. It derives cover URLs from
 * that list and copies itself into a ContentUser. setCover loads the second and third covers into
 * image views and returns the first.
 */
package com.dorriza.pcba.content.model

import android.widget.ImageView
import com.dorriza.base.model.BaseModel
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.model.Content
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.FollowStatus
import java.util.Date

data class UserRecommend(
    val avatar: String? = null,
    val birthday: Date? = null,
    val contentCount: Int = 0,
    val contentList: List<Content>? = null,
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
    val tags: String? = null,
) : BaseModel() {

    /**
     * Recomputed from contentList on every read; null when contentList is null.
     */
    private val coverList: List<String>?
        get() = contentList?.map { it.cover }

    /**
     * Each read calls DataCopy.copy again; nothing is cached.
     */
    val user: ContentUser
        get() = DataCopy.copy<ContentUser>(this)

    /**
     * True when contentList is null or empty.
     */
    fun hideImage(): Boolean = coverList.isNullOrEmpty()

    /** 第2、3张封面加载到 two、third，返回第一张封面地址 */
    fun setCover(two: ImageView, third: ImageView): String? {
        // Returning early here keeps get(0) below from going out of range.
        if (coverList.isNullOrEmpty()) return null
        coverList?.let {
            // With one cover, neither two nor third is loaded and their
            // previous image stays.
            if (it.size == 2) {
                two.loadImage(it[1])
            } else if (it.size >= 3) {
                // Covers beyond the third are ignored; e.g. five covers load only indices 1 and 2.
                two.loadImage(it[1])
                third.loadImage(it[2])
            }
        }
        // The first cover is returned rather than loaded, so the caller must place it itself.
        return coverList?.get(0)
    }
}
