package com.dorriza.im.api.service

import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.Notice
import com.dorriza.im.model.ServerNotice
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths resolve under im/notice/v1.
 */
@ServicePath("im/notice/v1")
interface NoticeService {

    /**
     * 系统通知
     */
    @GET("page")
    fun getNoticePage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<PageResultImpl<Notice>>

    /**
     * 服务号发来的消息
     */
    @GET("service/page")
    fun getServerNoticePage(
        @Query("serviceId") serviceId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<PageResultImpl<ServerNotice>>
}
