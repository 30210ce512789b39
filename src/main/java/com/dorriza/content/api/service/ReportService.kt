/*
 * Declares the report endpoints under content/report/v1: submitting a report body and listing the
 * report types for a target type.
 */
package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.from.ReportFrom
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ServicePath("content/report/v1")
interface ReportService {
    @POST(" ")
    fun submitReport(@Body from: ReportFrom): Flow<Result<Any>>

    /**
     * The type argument is sent as query parameter targetType.
     */
    @GET("type/list")
    fun getReportTypes(
        @Query("targetType") type: String
    ): Flow<Result<List<ReportType>>>
}
