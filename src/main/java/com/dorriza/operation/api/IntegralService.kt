/*
 * Declares the Retrofit endpoint that pages points records under the operation/user/v1 service
 * path. It returns a Flow of PageResultImpl holding RecordPO, which UserRepo maps to Record.
 */
package com.dorriza.operation.api

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.operation.model.po.RecordPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("operation/user/v1")
interface IntegralService {

    /**
     * 获取积分记录
     * @param page 页码
     * @param pageSize 每页数量
     * */
    @GET("points-record/page")
    fun getPointsRecordPage(
        @Query(value = "page") page: Int,
        @Query(value = "pageSize") pageSize: Int
    ): Flow<PageResultImpl<RecordPO>>


}
