package com.dorriza.app.api

import com.dorriza.app.model.Category
import com.dorriza.app.model.TabMode
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 应用配置接口（`sys/v1`）：各位置的 tab 菜单、宣传卡、发现页模块、热门搜索
 */
@ServicePath("sys/v1")
interface AppService {

    /** 位置 [location]（home、search …）的 tab 菜单 */
    @GET("menu/list")
    suspend fun getMenus(@Query("location") location: String, @Query("type") type: Int): Result<List<TabMode>>

    /** 配置 [key] 的宣传卡 */
    @GET("banner/list")
    suspend fun getBanners(@Query("key") key: String): Result<List<Category>>

    /** 配置 [key] 的发现页模块 */
    @GET("module/list")
    suspend fun getModules(@Query("key") key: String): Result<List<Category>>

    /** 热门搜索词 */
    @GET("search/hot")
    suspend fun getHotWords(): Result<List<String>>
}
