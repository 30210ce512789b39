/*
 * Holds the current course-list filters and chooses which repository page source serves each page.
 * applyArguments overwrites all three filter fields from a Bundle, and loadCourses reads them. A
 * location of "mine" switches to the bought-course pages and ignores the category and lecturer
 * filters.
 */
package com.dorriza.course.ui.fragment

import android.app.Application
import android.os.Bundle
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.course.api.CourseRepo
import com.dorriza.course.model.Course
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * * <pre>
 *  <Description> 课程课程页ViewModel,获取课程列表数据
 * </pre>
 */
@HiltViewModel
class CourseModel @Inject constructor(app: Application, private val repo: CourseRepo) :
    UIViewModel(app) {
    /**
     * A null value means no filter; loadCourses sends it as an empty list.
     */
    private var categoryCodes: List<String>? = null
    private var lecturerIds: List<String>? = null
    private var location = ""

    /**
     * 跳转到课程列表的位置，默认为空字符串
     */
    fun getLocation() = location


    fun loadCourses(page: Int): Flow<PageResult<Course>> {
        return if (location == "mine") {
            repo.buyPage(page)
        } else {
            repo.getFilteredPage(page, categoryCodes ?: emptyList(), lecturerIds ?: emptyList())
        }
    }

    /**
     * 使用筛选条件
     */
    fun applyArguments(extra: Bundle) {
        // Every call replaces all three fields. A key missing from the Bundle resets its filter to
        // null instead of keeping the old value.
        categoryCodes = extra.getStringArray("categoryCodes")?.toList()
        lecturerIds = extra.getStringArray("lecturerIds")?.toList()
        // A missing location becomes "", which selects the filtered page source.
        location = extra.getString("location", "")
    }
}
