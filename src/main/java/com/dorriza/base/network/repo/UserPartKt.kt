/*
 * Reduces a Result flow to its data: any code other than success is logged and gives null, and an
 * upstream exception is logged and emitted as null.
 */
package com.dorriza.base.network.repo

import com.dorriza.base.ktx.log
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * 结果的数据：成功时为 data，失败（code 不为成功或请求出错）时记日志并为 null
 */
fun <T> Flow<Result<T>>.mapResult(): Flow<T?> = map {
    if (it.code != ErrorCode.success.code) log("mapResult", "code ${it.code}: ${it.message}")
    if (it.code == ErrorCode.success.code) it.data else null
}.catch { e ->
    log("mapResult", e.message)
    emit(null)
}
