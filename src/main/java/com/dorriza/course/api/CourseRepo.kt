/*
 * A repository over three Retrofit services, each obtained through a findService delegate. The
 * suspend methods wrap one call in requestResource and return a Resource. The paging methods
 * return the service Flow directly, and buyPage also sets isMy on every course in the page.
 */
package com.dorriza.course.api

import android.content.Context
import com.dorriza.base.ktx.mapData
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.course.model.Course
import com.dorriza.course.model.CourseCategory
import com.dorriza.course.model.CourseLecturer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CourseRepo(context: Context) : BaseRepo(context) {

    private val service: CourseService by findService()
    private val cService: CategoryService by findService()
    private val bService: CourseBuyService by findService()


    fun buyPage(page: Int, pageSize: Int = 15): Flow<PageResult<Course>> {
        val flow = bService.getPage(page, pageSize)
        // Courses from the purchase list are marked as owned
        return flow.map { result ->
            result.mapData {
                it.isMy = true
                it
            }
        }
    }

    suspend fun getChildList(code: String?): Resource<List<CourseCategory>> {
        return requestResource { cService.getChildList(code) }
    }

    suspend fun getRecommends(pageSize: Int = 30): Resource<List<Course>> {
        // Always asks for page 1, so at most pageSize recommendations (default 30) come back.
        return requestResource { service.getRecommends(1, pageSize) }
    }

    suspend fun getTopList(): Resource<List<CourseCategory>> {
        return requestResource { cService.getTopList() }
    }

    suspend fun lecturerList(): Resource<List<CourseLecturer>> {
        return requestResource { service.getLecturerList() }
    }

    /**
     * Unlike the suspend methods, this is not wrapped in requestResource, so callers get the raw
     * page Flow.
     */
    fun getFilteredPage(
        page: Int,
        categoryCodes: List<String>,
        lecturerIds: List<String>,
        pageSize: Int = 15
    ): Flow<PageResultImpl<Course>> {
        // Retrofit adds one query parameter per list element: codes ["a","b"] become
        // categoryCodes=a&categoryCodes=b, and an empty list adds none.
        return service.getPage(
            page = page,
            pageSize = pageSize,
            categoryCodes = categoryCodes,
            lecturerIds = lecturerIds
        )
    }

}
