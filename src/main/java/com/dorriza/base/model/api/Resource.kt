/*
 * The outcome of one request; onSuccess calls its callback only when status is SUCCESS, so ERROR
 * results never reach it.
 */
package com.dorriza.base.model.api

import com.dorriza.base.network.repo.SUCCESS

/**
 * 一次请求的结果：[status] 为 SUCCESS / ERROR（com.dorriza.base.network.repo），附带数据、错误码和信息
 */
data class Resource<T>(
    val status: Int,
    val data: T?,
    val code: Int = 0,
    val message: String? = null
) {
    /** 请求成功时以其数据调用 [body] */
    fun onSuccess(body: (T?) -> Unit) {
        if (status == SUCCESS) body(data)
    }
}
