/*
 * Decides whether cached data under a key is still fresh, keeping per key the time its timeout
 * window began in an MMKV store named after the package. checkCache returns 1 only when a cached
 * value exists and its window is still open. Otherwise it resets or restarts the window and
 * returns 0.
 */
package com.dorriza.base.network.data.cache

import android.content.Context
import com.dorriza.base.ktx.preferences
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

class ShelfLife (context: Context, private val timeout: Long = DEFAULT_TIMEOUT_MS): UseCacheStrategy{
    private val store:MMKV = preferences("${context.packageName}.cacheKey");

    override fun checkCache(key: String, hasCache: Boolean): Int {
        // Without a cached value the key is set to -1, so refreshIfExpired starts a new window at
        // the current time.
        if(!hasCache){
            expire(key);
        }
        refreshIfExpired(key, timeout).let { fresh ->
            if(fresh && hasCache){
                return 1;
            }
        }
        return 0;
    }


    fun currentTime(): Long {
        // Wall-clock time keeps counting across reboots and deep sleep, as the stored times persist.
        return System.currentTimeMillis();
    }

    /**
     * Shares the instance lock with refreshIfExpired, so a reset cannot interleave with its
     * read-then-write.
     */
    @Synchronized fun expire(
        key: String,
    ) {
        store.edit().putLong(key, -1).apply();
    }

    // returns true while the stored time is within the timeout, otherwise stores the current time
    @Synchronized fun refreshIfExpired(
        key: String,
        timeout: Long
    ): Boolean {
        // With the 5-minute default (300000 ms), a check 240000 ms after the stored time returns
        // true. At 360000 ms the current time is stored instead and false is returned.
        val lastTime = store.getLong(key, -1);
        val currentTime = currentTime();
        when {
            lastTime == -1L -> {
                store.edit().putLong(key, currentTime).apply();
                return false;
            }
            currentTime - lastTime > timeout -> {
                store.edit().putLong(key, currentTime).apply();
                return false;
            }
        }
        return true;
    }

    companion object{
        private val DEFAULT_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);
    }

}
