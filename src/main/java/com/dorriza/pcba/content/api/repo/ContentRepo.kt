/*
 * Exposes two content requests as LiveData of Resource. getContentUser maps the remote flow
 * directly, with code 0 as the only success code. getUserRecommendList builds a local flow that
 * may emit cached data, then collect the remote flow. It writes successful remote results back to
 * the cache, converts the POs to UserRecommend and maps the result in the same way. userId must be
 * set before that call because the cache key uses it.
 */
package com.dorriza.pcba.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ktx.logE
import com.dorriza.base.ktx.mapData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.Both
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.content.model.modelPO.ContentPO
import com.dorriza.pcba.content.api.ContentService
import com.dorriza.pcba.content.api.ContentUserService
import com.dorriza.pcba.content.model.ContentUserVO
import com.dorriza.pcba.content.model.UserRecommend
import com.dorriza.pcba.content.model.po.UserRecommendPO
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.lang.reflect.Type
import com.dorriza.content.api.repo.ContentRepo as BaseContentRepo

class ContentRepo(context: Context) : BaseRepo(context) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it before getUserRecommendList.
     */
    lateinit var userId: String

    private val contentServiceDelegate by findService<ContentService>()
    fun getContentService(): ContentService {
        return contentServiceDelegate
    }

    private val contentUserServiceDelegate by findService<ContentUserService>()

    fun getContentUserService(): ContentUserService {
        return contentUserServiceDelegate
    }

    // 获取用户信息
    fun getContentUser(id: Long): LiveData<Resource<ContentUserVO>> {
        val remoteFlow = getContentUserService().fetchContentUser(id)
        return remoteFlow.onError(Result()) { apiError, _ ->
            logE("ApiError: $apiError")
        }.map {
            // For example, code 500 with a null message becomes ERROR, 500, "unKnow error".
            Resource(
                if (it.code == 0) SUCCESS else ERROR,
                it.data,
                it.code,
                it.message ?: "unKnow error"
            )
        }.asLiveData()
    }

    // 获取推荐用户列表
    fun getUserRecommendList(): LiveData<Resource<List<UserRecommend>>> {

        val key = "follow_empty_$userId"
        // This may be null. Every cache call below uses ?., so a null strategy skips caching and
        // makes isCacheFailure true.
        val cacheStrategy: CacheStrategy<List<UserRecommendPO>>? = cacheStrategy()
        val type: Type = object : TypeToken<List<UserRecommendPO>>() {}.type
        // For example, userId "1,2" gives the cache key "follow_empty_1_2".
        val cacheKey = key.replace(",", "_")

        // 获取远程数据流，成功时写入缓存
        val remoteFlow = getContentService().fetchRecommendList().onEach { result ->
            if (result.code == 0) {
                // This write happens only when the remote flow is collected inside localFlow, and
                // only for code 0 with non-null data.
                result.data?.let { cacheStrategy?.put(cacheKey, it) }
            }
        }

        // 本地数据流
        val localFlow = flow<Result<List<UserRecommendPO>>> {

            val isCacheFailure = cacheStrategy?.contains(cacheKey) != true

            val localData = cacheStrategy?.get(cacheKey, type)

            // The strategy is 0, 1 or 2, per the note below.
            val strategy = Both.getStrategy(cacheKey, isCacheFailure)

            // 本地缓存存在， 并且需要使用缓存
            localData?.run {
                // Strategy 0 suppresses cached data even when it exists.
                if (strategy != 0) {
                    emit(
                        Result<List<UserRecommendPO>>().apply {
                            data = this@run
                            code = 0
                        }
                    )
                }
            }

            // 0  不使用缓存，进行网络请求
            // 1  有本地缓存， 不进行网络请求
            // 2  进行网络请求
            if (localData == null || strategy == 2 || strategy == 0) {
                // Strategy 2 with a cache hit emits twice: the cache first, then the network
                // result. Strategy 1 with a cache hit emits the cache only.
                remoteFlow.collect { emit(it) }
            }
        }

        val dataFlow = localFlow.mapData {
            it.map { po ->
                po.copy<UserRecommend> {
                    // Values handed to the copy lambda that are lists have their ContentPO items
                    // converted by BaseContentRepo.fromPO. Other items and non-list values pass
                    // through unchanged.
                    if (it is List<*>) {
                        it.map { item ->
                            if (item is ContentPO) BaseContentRepo.fromPO(item) else item
                        }
                    } else {
                        it
                    }
                }
            }
        }

        // Uses the same error handling and Resource mapping as getContentUser.
        return dataFlow.onError(Result()) { apiError, _ ->
            logE("ApiError: $apiError")
        }.map {
            Resource(
                if (it.code == 0) SUCCESS else ERROR,
                it.data,
                it.code,
                it.message ?: "unKnow error"
            )
        }.asLiveData()
    }
}
