/*
 * Stores objects as JSON strings in a disk LRU cache that holds one value per entry and at most 20
 * MiB. Build it with create, which makes the directory first. get, put and contains all hash the
 * key the same way, so they reach the same entry, and put flushes after every commit.
 */
package com.dorriza.base.utils

import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest

/**
 * Objects kept as JSON in a DiskLruCache, under the MD5 of their key (the cache takes only short
 * lower-case keys).
 */
class DiskLruCacheHelper private constructor(private val cache: DiskLruCache) {

    /**
     * MD5 gives 16 bytes, written as 32 lower-case hex digits.
     */
    private fun keyOf(key: String) =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }

    fun <T> get(key: String, type: Type): T? {
        // use closes the snapshot after value 0 is read; a missing entry gives null.
        val text = cache.get(keyOf(key))?.use { it.getString(0) } ?: return null
        return defaultGson().fromJson<T>(text, type)
    }

    fun put(key: String, o: Any?) {
        // edit returns null while another edit of the same entry is open, and the put is then
        // dropped without notice.
        val editor = cache.edit(keyOf(key)) ?: return
        editor.set(0, defaultGson().toJson(o))
        editor.commit()
        cache.flush()
    }

    fun contains(key: String) = cache.get(keyOf(key))?.use { true } ?: false

    companion object {
        private const val MAX_SIZE = 20L * 1024 * 1024

        fun create(dir: File, version: Int): DiskLruCacheHelper {
            dir.mkdirs()
            return DiskLruCacheHelper(DiskLruCache.open(dir, version, 1, MAX_SIZE))
        }
    }
}
