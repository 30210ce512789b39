/*
 * Retrofit endpoints under the "course" service path. Filtered course paging is a Flow, while
 * recommendations and lecturers are suspend calls that return a Result list.
 */
package com.dorriza.course.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.course.model.Course
import com.dorriza.course.model.CourseLecturer
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("course")
internal interface CourseService {

    /**
     * Null or empty filter lists add no query parameter; each element of a non-empty list is sent
     * as a repeated parameter.
     */
    @GET("v1/page")
    fun getPage(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("categoryCodes") categoryCodes: List<String>?,
            @Query("lecturerIds") lecturerIds: List<String>?
    ): Flow<PageResultImpl<Course>>

    @GET("v1/recommend/page")
    suspend fun getRecommends(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
    ): Result<List<Course>>

    @GET("v1/lecturer/list")
    suspend fun getLecturerList(): Result<List<CourseLecturer>>

}
