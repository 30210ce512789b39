package com.dorriza.jbmap.api

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.jbmap.model.AddressVO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 地点搜索接口（`map/v1`）：后端按位置与关键词查询周边地点
 */
@ServicePath("map/v1")
interface JbMapService {

    /** 位置 (lat, lng) 周边的地点，keyword 为空时列出全部 */
    @GET("address/page")
    fun searchAddress(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?
    ): Flow<PageResultImpl<AddressVO>>
}
