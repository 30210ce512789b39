/*
 * Base for repositories: builds API service instances through ServiceManager with base addresses
 * from Config, supplies a default disk LRU cache strategy that subclasses may override, and adds
 * flow operators that map page data and turn failed or non-success results into error callbacks.
 */
package com.dorriza.base.network.repo

import android.content.Context
import com.dorriza.base.BaseApp
import com.dorriza.base.Config
import com.dorriza.base.ktx.mapData
import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.base.network.data.cache.DiskLRU
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

abstract class BaseRepo(private val context: Context) {

    open fun <T> cacheStrategy(): CacheStrategy<T> {
        return DiskLRU(context)
    }

    fun <G, T> Flow<PageResult<T>>.dataMap(body: (T) -> G) = map {
        it.mapData(body)
    }

    fun baseApp() = context.applicationContext as BaseApp

    fun requireContext() = context

    /**
     * Config's module URLs are looked up by this repository's runtime class; when Config has none,
     * both are null and ServiceManager falls back to the app's own addresses.
     */
    @Synchronized
    fun <T : Any> getService(path: String = "", kClass: KClass<T>): T {
        return ServiceManager.createService(
            context,
            path,
            kClass,
            testBaseUrl = Config.getModuleApiBaseUrl()?.testUrl(this::class),
            releaseBaseUrl = Config.getModuleApiBaseUrl()?.releaseUrl(this::class)
        )
    }


    /**
     * Non-success results still pass downstream, with the callback given status 200; an upstream
     * exception is resolved by Config into an error and code, written into data, and data is
     * emitted instead, so collectors see no exception.
     */
    fun <T : IResult> Flow<T>.onError(data: T, function: ((ApiError, Int) -> Unit)?) =
        this.onEach { result ->
            if (result.code != ErrorCode.success.code) {
                function?.invoke(ApiError(result.message ?: "unKnow error", result.code), 200)
            }
        }.catch { error ->
            val (apiError, code) = Config.resolveError(error)
            function?.invoke(apiError, code)
            data.code = apiError.code
            data.message = apiError.message
            emit(data)
        }

}
