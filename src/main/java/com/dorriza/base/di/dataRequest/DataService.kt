package com.dorriza.base.di.dataRequest

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 模块对外提供的数据服务，按 [serviceName] 注册到 DataServiceManager，
 * 请求路径 "/serviceName/action" 交给 [onResponse] 处理。
 * 由 DataServiceManager 以无参构造创建，[context] 为 Application。
 */
abstract class DataService {
    lateinit var context: Context
        internal set

    abstract val serviceName: String

    /**
     * 处理 [action]，不处理的 action 返回 null
     */
    abstract fun onResponse(action: String, params: Bundle): LiveData<Bundle>?
}
