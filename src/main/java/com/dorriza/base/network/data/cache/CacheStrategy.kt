package com.dorriza.base.network.data.cache

import java.lang.reflect.Type

/** Where a repo keeps answers between runs. */
interface CacheStrategy<T> {
    fun get(key: String, type: Type): T?

    fun put(key: String, o: T)

    fun contains(key: String): Boolean
}

/** Whether a cached answer is fresh enough to skip the request: 1 to use the cache, 0 to ask. */
interface UseCacheStrategy {
    fun checkCache(key: String, hasCache: Boolean): Int
}
