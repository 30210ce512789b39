/*
 * A Retrofit paging endpoint under "course/buy". It returns a Flow of page results, which
 * CourseRepo.buyPage changes so that each course is marked as owned.
 */
package com.dorriza.course.api

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.course.model.Course
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("course/buy")
internal interface CourseBuyService {

    @GET("v1/page")
    fun getPage(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): Flow<PageResultImpl<Course>>
}
