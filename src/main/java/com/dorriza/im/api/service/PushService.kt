/*
 * Declares the Retrofit endpoints under the im/push/v1 path for push notifications. They subscribe
 * or unsubscribe push for a service target type, read the push channel profile and list the
 * current subscriptions.
 */
package com.dorriza.im.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.im.model.po.PushProfile
import com.dorriza.im.model.po.PushSubscribesPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@ServicePath("im/push/v1")
interface PushService {

    /**
     * 取消推送订阅
     */
    @FormUrlEncoded
    @POST("unsubscribe")
    fun unsubscribe(@Field("serviceTargetType") serviceTargetType: String): Flow<Result<Any>>

    /**
     * 推送订阅
     */
    @FormUrlEncoded
    @POST("subscribe")
    fun subscribe(@Field("serviceTargetType") serviceTargetType: String): Flow<Result<Any>>

    /**
     * 推送通道信息
     */
    @GET("profile")
    fun getProfile(): Flow<Result<PushProfile>>

    /**
     * 订阅列表
     */
    @GET("listSubscribes")
    fun listSubscribes(): Flow<Result<List<PushSubscribesPO>>>

}
