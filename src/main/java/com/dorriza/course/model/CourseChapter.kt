package com.dorriza.course.model

/**
 * Unlike the other course models, this one does not extend BaseModel.
 */
class CourseChapter {
    var isLock = 0 //是否锁住 1已锁住 0未锁住
    var buyId: Long = 0 //购买记录id
    var courseId: Long = 0 //课程id，对应course表id
    var type: String? = null //内容类型(mini:小程序课程,video:视频课程)
    var name: String? = null //标题
    var business: String? = null //业务id(小程序帖子id)
    var images: String? = null //图片列表
    var sort: Int = 0 //排序
    var isFree: Int = 0 //是否是前几章免费
    var imageTry: String? = null //图片试看
    var videoUrl: String? = null //视频地址
    var isEnable: Int = 0 //是否可用
    var videoTry: Int = 0 //视频是否试看
    var cover: String? = null //视频封面
    /**
     * A chapter has its own price, separate from the Course price.
     */
    var price: Double = 0.0 //价格
}
