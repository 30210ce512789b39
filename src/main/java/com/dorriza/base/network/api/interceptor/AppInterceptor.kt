/*
 * Adds app-wide headers to every request: version code and name, every entry of
 * ApiManager.headers, the WebView default user agent and the current language. When no one is
 * logged in, a trailing slash is also stripped from the path before the request proceeds.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import android.webkit.WebSettings

import com.dorriza.base.ktx.appModel
import com.dorriza.base.ktx.currentLanguage
import com.dorriza.base.ktx.versionCodeOf
import com.dorriza.base.ktx.versionNameOf
import com.dorriza.base.network.api.ApiManager

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class AppInterceptor(private val context: Context,
    private val versionCode: Int,
    private val versionName: String) : Interceptor {

  /**
   * Reads the version code and name from the app model once, when the interceptor is built.
   */
  constructor(context: Context) : this(context, context.appModel().versionCodeOf(), context.appModel().versionNameOf())

  /**
   * The timestamp header is set once, at construction, not per request.
   */
  init {
    ApiManager.headers["source"] = "android"
    ApiManager.headers["timestamp"] = System.currentTimeMillis().toString()
  }

  override fun intercept(chain: Chain): Response {
    val builder = chain.request().newBuilder()
    builder.addHeader("version", versionCode.toString())
    builder.addHeader("version-name", versionName)
    ApiManager.headers.forEach {
      builder.addHeader(it.key, it.value)
    }
    builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context))
    builder.addHeader("Language", currentLanguage())

    val url = chain.request().url
    val path = url.encodedPath
    // For example /api/list/?page=2 becomes /api/list?page=2; while logged in, the path is kept as
    // is.
    if (path.endsWith("/") && !ApiManager.isLogin()) {
      builder.url(url.newBuilder()
          .encodedPath(path.subSequence(0, path.length - 1).toString())
          .encodedQuery(url.encodedQuery)
          .build())
    }
    val response = chain.proceed(builder.build())
    return response
  }
}
