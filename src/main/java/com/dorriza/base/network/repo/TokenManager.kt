/*
 * Stores auth tokens in a per-package preferences file, each under a key derived from a URL by
 * ApiManager.keyOf, plus an entry recording the key last set from response headers. One shared
 * instance is made by getOrCreate with the first Context given; the base address used by
 * currentToken is resolved once at construction.
 */
package com.dorriza.base.network.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dorriza.base.network.api.ApiManager
import okhttp3.Headers

class TokenManager private constructor(
    context: Context
) {
    private val baseUrl = ServiceManager.baseUrl(context).toString()
    private val tokenKeyName = "tokenKey"
    private val prefs: SharedPreferences = context.getSharedPreferences(context.packageName + ".token", Context.MODE_PRIVATE)
    private var cachedTokenKey: String? = null

    fun clearAll(): Boolean {
        return prefs.edit().clear().commit()
    }

    fun allTokens() = ApiManager.keys().map {
        it to getToken(it)
    }

    /**
     * Order: key cached by saveCookies, then the stored key, then "JB-Authorization".
     */
    fun tokenKey() = cachedTokenKey ?: prefs.getString(tokenKeyName, null) ?: "JB-Authorization"

    fun currentToken() = prefs.getString(ApiManager.keyOf(baseUrl), "") ?: ""

    /**
     * A null url reads the token under tokenKey() instead of a URL-derived key.
     */
    fun tokenFor(url: String?): String {
        val key = url?.let { ApiManager.keyOf(it) }
        return getToken(key ?: tokenKey())
    }

    fun getToken(key: String) = prefs.getString(key, "") ?: ""


    fun isLoggedIn() = !TextUtils.isEmpty(currentToken())

    fun saveToken(token: String) {
        //use commit to ensure session key has been save successfully
        if (!prefs.edit().putString(tokenKey(), token).commit()) {
            throw IllegalStateException("save session key failed")
        }
    }

    /**
     * The derived key is also used as the header name; each matching header value is committed
     * under it, so the last one wins.
     */
    fun saveCookies(headers: Headers, url: String) {
        val key = ApiManager.keyOf(url);
        cachedTokenKey = key
        prefs.edit().putString(tokenKeyName, key).apply()
        headers.values(key).forEach {
            saveToken(it)
        }
    }


    companion object {
        private var instance: TokenManager? = null

        fun currentInstance() = instance

        private fun setInstance(instance: TokenManager) {
            this.instance = instance
        }

        fun getOrCreate(context: Context): TokenManager {
            if (currentInstance() == null) {
                synchronized(TokenManager::class) {
                    if (instance == null) {
                        setInstance(TokenManager(context))
                    }
                }
            }
            return currentInstance()!!
        }
    }

}
