/*
 * Holds one category node with every attribute as a nullable string, nesting child categories in
 * childrenCourseCategoryVoList to form a tree.
 */
package com.dorriza.course.model

import com.dorriza.base.model.BaseModel

class CourseCategory : BaseModel() {
    var icon: String? = null
    var category: String? = null
    var code: String? = null
    var level: String? = null
    var name: String? = null
    var parentId :String? = null
    var parentCode: String? = null
    var isEnable: String? = null
    var sort: String? = null
    var sysUserId: String? = null
    var roleId :String? = null
    var subCount :String? = null
    var childrenCourseCategoryVoList: List<CourseCategory>? = null
}
