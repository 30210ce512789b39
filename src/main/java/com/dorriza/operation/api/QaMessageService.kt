/*
 * Declares one Retrofit endpoint that pages question messages under operation/message/v1. Callers
 * that omit pageSize get 15 items per page, returned as a Flow of PageResultImpl holding
 * UoQaRecordPO.
 */
package com.dorriza.operation.api

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.operation.model.po.UoQaRecordPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServicePath("operation/message/v1")
interface QaMessageService {

    /**
     * 分页查询出题消息
     * @param page 分页页码
     * @param pageSize 分页大小
     * */
    @GET("qa/page")
    fun qaPage(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 15): Flow<PageResultImpl<UoQaRecordPO>>

}
