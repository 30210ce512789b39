/*
 * Retrofit call that fetches one content user: the Long id fills the {userId} segment of
 * user/v1/{userId}, and the reply arrives as a Flow of Result.
 */
package com.dorriza.appimpl.api

import com.dorriza.appimpl.model.ContentUserVO
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

@ServicePath("content")
interface AppUserService {

    @GET("user/v1/{userId}")
    fun fetchUserById(
        @Path("userId") userId: Long
    ): Flow<Result<ContentUserVO>>

}
