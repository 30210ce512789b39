package com.dorriza.base.network.repo

/** `val service: XService by findService()`：第一次使用时创建的 Retrofit 服务 */
inline fun <reified T : Any> BaseRepo.findService(): Lazy<T> = lazy { getService(kClass = T::class) }
