package com.dorriza.base.di.dataRequest

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.defaultGson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first

/**
 * 跨模块取数据：路径 "/serviceName/action" 交给按 serviceName 注册的 DataService
 */
interface RequestHandler {
    /** 请求 [path]，结果为服务给出的 Bundle（"isSuccess" 等）；没有服务处理时 isSuccess 为 false */
    fun request(path: String, params: Bundle = Bundle()): LiveData<Bundle>

    /**
     * 请求 [path] 并等第一个结果：isSuccess 时为 SUCCESS，数据为 Bundle 的 "data"
     * （JSON 字符串按 [typeToken] 解析，其他按原对象），否则为 ERROR（信息为 "msg"）
     */
    suspend fun <T> get(path: String, params: Bundle? = null, typeToken: TypeToken<T>): Resource<T> {
        val bundle = request(path, params ?: Bundle()).asFlow().first()
        if (!bundle.getBoolean("isSuccess")) {
            return Resource(ERROR, null, bundle.getInt("code", -1), bundle.getString("msg"))
        }
        @Suppress("UNCHECKED_CAST")
        val data = when (val value = bundle.get("data")) {
            is String -> defaultGson().fromJson<T>(value, typeToken.type)
            else -> value as T?
        }
        return Resource(SUCCESS, data)
    }
}
