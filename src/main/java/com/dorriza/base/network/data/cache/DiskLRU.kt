/*
 * Caches values through the disk cache held by the application object, which must be a BaseApp,
 * passing each call straight to it. With no disk cache, get yields null, put is dropped and
 * contains is false.
 */
package com.dorriza.base.network.data.cache

import android.content.Context
import com.dorriza.base.BaseApp
import java.lang.reflect.Type

class DiskLRU<T>(context: Context): CacheStrategy<T> {

    private val cacheHelper = (context.applicationContext as BaseApp).diskCache

    override fun get(key: String, type: Type): T? {
         return cacheHelper?.get(key, type)
    }

    override fun put(key: String, o: T) {
        cacheHelper?.put(key, o);
    }

    override fun contains(key: String): Boolean {
        cacheHelper?.run {
            return contains(key)
        }
        return false;
    }


}
