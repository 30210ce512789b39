/*
 * Declares a Retrofit GET endpoint that fetches one author's ContentUserVO by id as a Flow of
 * Result.
 */
package com.dorriza.pcba.content.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.pcba.content.model.ContentUserVO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/**
 *  基于 Server 服务的响应DTO 请求
 */
@ServicePath("content")
interface ContentUserService {

    /**
     * userId is substituted into the {userId} path segment.
     */
    @GET("user/v1/{userId}")
    fun fetchContentUser(@Path("userId") userId: Long): Flow<Result<ContentUserVO>>

}
