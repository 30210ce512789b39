/*
 * Holds one content item of any of the four types, with its author, topics and counters, and
 * derives display values from them. Counter texts go through the shared countText helper. setCover
 * splits the images between a returned first URL and two ImageViews. The like and collect changes
 * keep each flag in step with its count.
 */
package com.dorriza.content.model

import android.content.Context
import android.widget.ImageView
import com.dorriza.base.model.BaseModel
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.model.enumType.ContentType

/**
 * 一条内容（图文、短视频、长视频、文章），由 ContentRepo.fromPO 从接口数据得来
 */
class Content(
    var videoUrl: String? = null,
    var type: ContentType? = null,
    var title: String? = null,
    var describe: String? = null,
    /** 正文 */
    var content: String? = null,
    var cover: String = "",
    var images: List<String> = emptyList(),
    /** 视频时长，秒 */
    var duration: Long = 0,
    var user: ContentUser? = null,
    var userId: Long = 0,
    var topics: List<Topic> = emptyList(),
    var categoryCode: String? = null,
    var viewCount: Int = 0,
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    var collectCount: Int = 0,
    /** 1 为已点赞 */
    var isLike: Int = 0,
    /** 1 为已收藏 */
    var isCollect: Int = 0
) : BaseModel() {

    /**
     * Both video types count as video; a null type does not.
     */
    fun isVideo(): Boolean = type == ContentType.short_video || type == ContentType.long_video

    fun isLikeBool(): Boolean = isLike == 1

    fun isCollectBool(): Boolean = isCollect == 1

    /** 标题，没有标题时（短视频）用描述 */
    fun getRealTitle(): String? = if (title.isNullOrEmpty()) describe else title

    fun getViewCountStr(context: Context): String = countText(context, viewCount)

    fun getLikeCountStr(context: Context): String = countText(context, likeCount)

    fun getCommentCountStr(context: Context): String = countText(context, commentCount)

    fun getCollectCountStr(context: Context): String = countText(context, collectCount)

    /** 全部图片：有封面时封面在前 */
    private fun coverList(): List<String> =
        if (images.isEmpty()) listOfNotNull(cover.takeIf { it.isNotEmpty() }) else images

    /** 第 2、3 张图加载到 [two]、[third]，返回第一张图的地址（没有图时为 null） */
    fun setCover(two: ImageView, third: ImageView): String? {
        // Uses images when there are any, otherwise the cover alone if it is non-empty, otherwise
        // nothing; e.g. three images return images[0] and load images[1] and images[2].
        val list = coverList()
        if (list.isEmpty()) return null
        // getOrNull lets lists shorter than three pass null instead of throwing.
        two.loadImage(list.getOrNull(1), centerCrop = true)
        third.loadImage(list.getOrNull(2), centerCrop = true)
        return list[0]
    }

    /** 点赞状态改为 [status]（1 点赞，0 取消），点赞数随之增减 */
    fun changeLike(status: Int) {
        // Repeating the current status returns early, so a duplicate call never counts twice.
        if (status == isLike) return
        isLike = status
        // Any status other than 1 subtracts one, clamped at zero; e.g. 5 liked with status 1 gives
        // 6, and then status 0 gives 5.
        likeCount = (likeCount + if (status == 1) 1 else -1).coerceAtLeast(0)
    }

    /** 收藏状态改为 [status]（1 收藏，0 取消），收藏数随之增减 */
    fun changeCollect(status: Int) {
        // Same rule as likes: a repeated status is ignored, and the count is clamped at zero.
        if (status == isCollect) return
        isCollect = status
        collectCount = (collectCount + if (status == 1) 1 else -1).coerceAtLeast(0)
    }
}
