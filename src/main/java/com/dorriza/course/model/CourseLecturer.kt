package com.dorriza.course.model

import com.dorriza.base.model.BaseModel

class CourseLecturer : BaseModel() {
    var userId: Long = 0 //讲师在user表中的id
    var name: String? = null //讲师名称
    var remark: String? = null //简介
    var isEnable: Int = 0 //是否可用
    var courseCount: Int = 0 //课程数量
    var orderCount: Int = 0 //课程被购买总次数
    var phone: String? = null //联系电话
    var user: User? = null
    var avatar: String? = null //头像（图片id）
    /**
     * Total income is held as an Int, unlike the Double course prices.
     */
    var incomeCount: Int = 0 //总收入
    var role: Int = 0 //角色(1 已认证自由职业者 2 已认证独家经纪人 3 平台经纪人)
}
