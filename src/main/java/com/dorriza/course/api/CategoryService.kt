/*
 * Retrofit endpoints under the "course/category" service path: the top-level categories, and the
 * children of one category by code. Both are suspend calls that return a Result list.
 */
package com.dorriza.course.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.course.model.CourseCategory
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("course/category")
internal interface CategoryService {

    @GET("v1/top/list")
    suspend fun getTopList(): Result<List<CourseCategory>>

    @GET("v1/children/list")
    suspend fun getChildList(@Query("code") code: String?): Result<List<CourseCategory>>
}
