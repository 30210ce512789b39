package com.dorriza.base.di.dataRequest

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 按路径的第一段找 DataService（DataServiceManager），第二段为 action；同名的服务依次处理
 */
class RequestHandlerImpl(private val context: Context) : RequestHandler {

    override fun request(path: String, params: Bundle): LiveData<Bundle> {
        val parts = path.trim('/').split("/")
        val services = parts.getOrNull(0)?.let { DataServiceManager.getServices(context, it) }.orEmpty()
        val action = parts.getOrNull(1) ?: ""
        // Services of one name answer in turn (the latest registered first) until one handles the action.
        return services.firstNotNullOfOrNull { it.onResponse(action, params) }
            ?: MutableLiveData(bundleOf("isSuccess" to false, "msg" to "no data service for $path"))
    }
}
