package com.dorriza.base.di.dataRequest

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 跨模块取数据：路径 "/serviceName/action" 交给按 serviceName 注册的 DataService
 */
interface RequestHandler {
    /** 请求 [path]，结果为服务给出的 Bundle（"isSuccess" 等）；没有服务处理时 isSuccess 为 false */
    fun request(path: String, params: Bundle = Bundle()): LiveData<Bundle>
}
