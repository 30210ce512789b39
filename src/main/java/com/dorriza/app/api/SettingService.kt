package com.dorriza.app.api

import com.dorriza.app.model.FeedbackForm
import com.dorriza.app.model.Help
import com.dorriza.app.model.Setting
import com.dorriza.app.model.SettingItem
import com.dorriza.app.model.Web
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 系统配置与设置接口（`sys/v1`）。
 *
 * 覆盖公共设置、扩展值设置、页面内容、帮助列表、意见反馈。
 */
@ServicePath("sys/v1")
interface SettingService {

    /** 读取公共设置。 */
    @GET("setting")
    suspend fun getSetting(@Query("key") key:String): Result<Setting>

    /** 读取公共设置。 */
    @GET("setting")
    fun observeSetting(@Query("key") key:String): Flow<Result<Setting>>

    /** 查询扩展值设置（按 key/subKey）。 */
    @GET("setting/sub")
    fun observeSubSetting(@Query("key") key:String, @Query("subKey") subKey:String): Flow<Result<SettingItem?>>

    /** 查询扩展值设置（按 key/subKey）。 */
    @GET("setting/sub")
    suspend fun getSubSetting(@Query("key") key:String, @Query("subKey") subKey:String): Result<SettingItem?>

    /** 按 key 读取页面内容。 */
    @GET("page")
    suspend fun getWebPage(@Query("key") key:String): Result<Web>

    /** 帮助内容列表。 */
    @GET("help/list")
    fun observeHelpList(): Flow<Result<List<Help>>>

    /** 提交意见反馈。 */
    @Headers("Content-Type:application/json")
    @POST("feedback")
    suspend fun postFeedback(@Body form: FeedbackForm): Result<Any>
}
