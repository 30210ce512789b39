package com.dorriza.base.network.api

import android.content.Context
import com.dorriza.base.BaseApp
import com.dorriza.base.Config
import com.dorriza.base.network.api.auth.Auth
import com.dorriza.base.network.api.callAdapter.flow.FlowCallAdapter
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.api.interceptor.AppInterceptor
import com.dorriza.base.network.api.interceptor.NewAuthInterceptor
import com.dorriza.base.network.api.interceptor.ResultInterceptor
import com.dorriza.base.utils.defaultGson
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services (one OkHttp client with the app's interceptors) and holds the
 * process-wide auth state: the Auth in use, the shared headers and the token key of each server.
 */
object ApiManager {
    const val DEFAULT_TOKEN_KEY = "JB-Authorization"

    /** Headers added to every request by AppInterceptor. */
    val headers: MutableMap<String, String> = mutableMapOf()

    /** The answer code that means "logged in", and the one that means "logged out". */
    var loginCode: ErrorCode = ErrorCode.success
    var lastErrorCode: ErrorCode? = null

    private var auth: Auth? = null
    private var url: String? = null
    private var client: OkHttpClient? = null
    private var cookieName = "JSESSIONID"
    private val tokenKeys = mutableMapOf<String, String>()
    private val tokenUpdated = mutableListOf<() -> Unit>()
    private val tokenCleared = mutableListOf<() -> Unit>()

    fun setAuth(auth: Auth) {
        this.auth = auth
    }

    fun currentAuth() = auth

    fun isLogin() = auth?.isLogin() ?: false

    /** The server part ("scheme://host:port/") of a url; the url itself when it isn't one. */
    fun normalizeUrl(url: String): String {
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        return "${httpUrl.scheme}://${httpUrl.host}:${httpUrl.port}/"
    }

    fun setUrl(url: String) {
        this.url = url
    }

    /** The server the session belongs to, the app's base address until set. */
    fun defaultUrl() = url ?: ""

    /** The token header name (and store key) for a url's server. */
    fun keyOf(url: String) = tokenKeys[normalizeUrl(url)] ?: DEFAULT_TOKEN_KEY

    fun keys() = (tokenKeys.values + DEFAULT_TOKEN_KEY).distinct()

    fun cookieName() = cookieName

    /** Called after a session was saved: tells the listeners that tokens changed. */
    fun refresh() {
        if (auth?.isLogin() == true) tokenUpdated.forEach { it() } else tokenCleared.forEach { it() }
    }

    fun onTokenUpdated(body: () -> Unit) {
        tokenUpdated.add(body)
    }

    fun onTokenCleared(body: () -> Unit) {
        tokenCleared.add(body)
    }

    @Synchronized
    fun <T> create(context: Context, baseUrl: String, clazz: Class<T>): T {
        if (url == null) url = normalizeUrl(baseUrl)
        (context.applicationContext as? BaseApp)?.cookieKey?.firstOrNull()?.let { cookieName = it }
        val okHttp = client ?: OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AppInterceptor(context.applicationContext))
            .addInterceptor(NewAuthInterceptor(context.applicationContext))
            .apply { if (Config.isLogging()) addInterceptor(ResultInterceptor(context)) }
            .build().also { client = it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttp)
            .addCallAdapterFactory(FlowCallAdapter.Factory)
            .addConverterFactory(GsonConverterFactory.create(defaultGson()))
            .build()
            .create(clazz)
    }
}
