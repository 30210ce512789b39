/*
 * Wraps each AppService call in a LiveData that emits one list. Every call goes through list,
 * which turns a failed call into null. Only getTabs also keeps a cache, reading and writing one
 * key per location and type through the store from cacheStrategy.
 */
package com.dorriza.app.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.app.api.AppService
import com.dorriza.app.model.Category
import com.dorriza.app.model.TabMode
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.UseCacheStrategy
import com.dorriza.base.network.repo.BaseRepo
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException

/**
 * tab 菜单、宣传卡、发现页模块与热门搜索（AppService，sys/v1）；失败时给出空列表
 */
class AppRepo(context: Context) : BaseRepo(context) {

    private val service: AppService by lazy { getService(kClass = AppService::class) }

    /**
     * 位置 [location] 的 tab 菜单。[cache] 认为缓存新鲜时只给缓存，否则先给缓存（有时）再给请求结果并存入缓存
     */
    fun getTabs(location: String, type: Int, cache: UseCacheStrategy): LiveData<List<TabMode>> = liveData {
        // For example, location "home" with type 1 gives the key "menu_home_1".
        val key = "menu_${location}_$type"
        val store = cacheStrategy<List<TabMode>>()
        val cached = if (store.contains(key)) store.get(key, object : TypeToken<List<TabMode>>() {}.type) else null
        if (cached != null) emit(cached)
        // A return value of 1 ends the block after the cached emit, so no request is made.
        if (cache.checkCache(key, cached != null) == 1) return@liveData
        // On failure the block ends without touching the cache, so observers keep the cached list
        // if one was emitted.
        val tabs = list { service.getMenus(location, type) } ?: return@liveData
        store.put(key, tabs)
        emit(tabs)
    }

    /** 配置 [key] 的宣传卡 */
    fun getBanners(key: String): LiveData<List<Category>> = liveData {
        emit(list { service.getBanners(key) }.orEmpty())
    }

    /** 配置 [key] 的发现页模块 */
    fun getModules(key: String): LiveData<List<Category>> = liveData {
        emit(list { service.getModules(key) }.orEmpty())
    }

    /** 热门搜索词 */
    fun getHotWords(): LiveData<List<String>> = liveData {
        emit(list { service.getHotWords() }.orEmpty())
    }

    /** 成功时的列表，失败时 null */
    private suspend fun <T> list(call: suspend () -> Result<List<T>>): List<T>? = try {
        // A non-success code gives null; a success with null data gives an empty list.
        call().takeIf { it.code == ErrorCode.success.code }?.let { it.data.orEmpty() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
