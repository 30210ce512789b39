package com.dorriza.base.model.api

/**
 * 一次请求的结果：[status] 为 SUCCESS / ERROR（com.dorriza.base.network.repo），附带数据、错误码和信息
 */
data class Resource<T>(
    val status: Int,
    val data: T?,
    val code: Int = 0,
    val message: String? = null
)
