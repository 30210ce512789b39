/*
 * Turns each SettingService call into a Resource through request. request keeps the response's
 * status, data, code and message, and converts thrown errors into an ERROR Resource as well. Some
 * methods return that Resource directly as suspend functions; others emit it once from a LiveData.
 */
package com.dorriza.app.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.app.api.SettingService
import com.dorriza.app.model.FeedbackForm
import com.dorriza.app.model.Help
import com.dorriza.app.model.Setting
import com.dorriza.app.model.Web
import com.dorriza.base.Config
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * 系统设置、页面内容、帮助与意见反馈（SettingService，sys/v1）
 */
class SettingRepo(context: Context) : BaseRepo(context) {

    private val service: SettingService by lazy { getService(kClass = SettingService::class) }

    /** 提交意见反馈 */
    suspend fun submitFeedback(form: FeedbackForm): Resource<Any> = request { service.postFeedback(form) }

    /** 设置 [key] 的扩展值 [subKey] 的值 */
    fun load(key: String, subKey: String): LiveData<Resource<String>> = liveData {
        val item = request { service.getSubSetting(key, subKey) }
        // Keeps the status, code and message, but only the value of the returned item; the value
        // is null when the request failed.
        emit(Resource(item.status, item.data?.value, item.code, item.message))
    }

    /** 公共设置 [key] */
    fun getSetting(key: String): LiveData<Resource<Setting>> = liveData {
        emit(fetchSetting(key))
    }

    /**
     * The suspend form behind getSetting, for callers that are already in a coroutine.
     */
    suspend fun fetchSetting(key: String): Resource<Setting> = request { service.getSetting(key) }

    /** 按 key 读取的页面内容 */
    suspend fun getWebPage(key: String): Resource<Web> = request { service.getWebPage(key) }

    /** 帮助内容列表 */
    fun getHelpList(): LiveData<Resource<List<Help>>> = liveData {
        // first() takes only the flow's first emission; an error from the flow is caught by
        // request like any other.
        emit(request { service.observeHelpList().first() })
    }

    /** 一次请求的结果；抛出的错误按 Config.resolveError 转成 ERROR */
    private suspend fun <T> request(call: suspend () -> Result<T>): Resource<T> = try {
        val result = call()
        // data is passed on even when the code is not success.
        Resource(if (result.code == ErrorCode.success.code) SUCCESS else ERROR, result.data, result.code, result.message)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the first part of resolveError's pair is used, for the code and message.
        val (error, _) = Config.resolveError(e)
        Resource(ERROR, null, error.code, error.message)
    }
}
