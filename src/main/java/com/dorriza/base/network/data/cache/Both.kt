package com.dorriza.base.network.data.cache

/**
 * 缓存加网络：缓存可用时先给缓存再请求网络（2），缓存失效时只请求网络（0）。
 * 策略值：0 不用缓存、请求网络；1 只用缓存；2 先用缓存再请求网络
 */
object Both {
    fun getStrategy(key: String, isCacheFailure: Boolean): Int = if (isCacheFailure) 0 else 2
}
