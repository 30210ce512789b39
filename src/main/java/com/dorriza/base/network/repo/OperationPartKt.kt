/*
 * Turns a Result flow into Resource values: code 0 gives SUCCESS, any other code gives ERROR, and
 * the data is kept in both cases.
 */
package com.dorriza.base.network.repo

import com.dorriza.base.Config
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * 请求结果转为 Resource：code 为成功时 SUCCESS，否则 ERROR；抛出的错误按 Config.resolveError 转成 ERROR
 */
fun <T> Flow<Result<T>>.mapResource(): Flow<Resource<T>> = map {
    Resource(if (it.code == ErrorCode.success.code) SUCCESS else ERROR, it.data, it.code, it.message)
}.catch { e ->
    val (error, _) = Config.resolveError(e)
    emit(Resource(ERROR, null, error.code, error.message))
}
