/*
 * Wraps each push subscription call in a Flow of Result, passing it through onError with an empty
 * Result and a callback that ignores both arguments. listSubscribes also maps the raw list to
 * PushSubscribes, keeping code and message and leaving null data null.
 */
package com.dorriza.im.api.repo

import android.content.Context
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.im.api.service.PushService
import com.dorriza.im.model.PushSubscribes
import com.dorriza.im.model.po.PushProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 推送订阅（PushService，im/push/v1）
 */
class PushRepo(context: Context) : BaseRepo(context) {

    /**
     * Created on first use through getService.
     */
    private val service: PushService by lazy { getService(kClass = PushService::class) }

    fun subscribe(serviceTargetType: String): Flow<Result<Any>> =
        service.subscribe(serviceTargetType).onError(Result()) { _, _ -> }

    fun unsubscribe(serviceTargetType: String): Flow<Result<Any>> =
        service.unsubscribe(serviceTargetType).onError(Result()) { _, _ -> }

    fun getProfile(): Flow<Result<PushProfile>> = service.getProfile().onError(Result()) { _, _ -> }

    /** 订阅列表；每组的第一项带组名 */
    fun listSubscribes(): Flow<Result<List<PushSubscribes>>> =
        service.listSubscribes().onError(Result()) { _, _ -> }.map { result ->
            var lastGroup: String? = null
            Result(result.code, result.message, result.data?.map { po ->
                val group = po.groupName?.takeIf { it != lastGroup }
                lastGroup = po.groupName
                // A null name falls back to serviceTargetType, and only subscribed == 1 gives
                // true.
                PushSubscribes(po.serviceTargetType, po.name ?: po.serviceTargetType, po.describe, group, po.subscribed == 1)
            })
        }
}
