/*
 * Declares a Retrofit GET endpoint that returns the recommended-user list as a Flow of
 * Result-wrapped UserRecommendPO items.
 */
package com.dorriza.pcba.content.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.pcba.content.model.po.UserRecommendPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

@ServicePath("user/v1")
interface ContentService {

    @GET("recommend/list")
    fun fetchRecommendList(): Flow<Result<List<UserRecommendPO>>>


}
