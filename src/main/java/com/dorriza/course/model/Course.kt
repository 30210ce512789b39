/*
 * Holds one course record along with its category, lecturer, chapter, user and purchase ids, and
 * derives display values from the stored type and price. isVideo and isFree read type and price
 * directly, and getPrice uses isFree to choose between a localized free label and a yuan amount
 * with two decimals.
 */
package com.dorriza.course.model

import android.content.Context
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.BaseModel
import com.dorriza.course.R
import java.util.Date

class Course : BaseModel() {

    var name: String? = null
    var type: String? = null //课程类型(mini:小程序课程,video:视频课程)
    var categoryCode: String? = null //分类code
    var content: String? = null //详情
    var business: String? = null //业务id(小程序帖子id)
    var cover: String? = null //课程封面
    var isRecommend: Int = 0 //是否推荐
    var images: String? = null //课程详情图片
    var ownerId: Long = 0 //归属人 id
    var ownerType: String? = null //归属人类型(user,lecturer,systemUser)
    var lecturerId: Long = 0 //讲师uid
    var reviewStatus: String? = null //审核状态(-1:审核不通过,0:待审核,1:已审核通过,2:审核拒绝)
    var publishTime: Date? = null //发布时间
    var publishStatus: Int = 0 //发布状态（0:未发布，1:已发布）
    var price: Double = 0.0
    var sort: String? = null
    var chapterCount: Int = 0 //章节数量
    var viewCount: Int = 0 //浏览量
    var collectCount: Int = 0 //收藏量
    var isEnable: Int = 0 //是否可用
    var isMy:Boolean = false
    //收藏
    var isCollect: Int = 0 // 状态 0 正常状态；2被删除
    //分類
    var courseCategory: CourseCategory? = null
    //讲师
    var courseLecturer: CourseLecturer? = null
    //内容
    var courseChapter: CourseChapter? = null
    //用户
    var user: User? = null
    //课程购买id列表
    var courseBuyIds: List<Long>? = null

    /**
     * A null or any other type string yields false.
     */
    val isVideo: Boolean
        get() = "video" == type

    /**
     * Exact comparison, so a price of 0.001 counts as paid.
     */
    val isFree: Boolean
        get() = price == 0.0

    fun getPrice(context: Context): CharSequence {
        if (isFree){
            return context.getStringRes(R.string.course_free)
        }else{
            // For example, price 12.5 gives "¥12.50"; the default locale decides the decimal
            // separator.
            return String.format("¥%.2f",price)
        }
    }

}
