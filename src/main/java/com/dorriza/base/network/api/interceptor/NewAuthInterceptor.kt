/*
 * Manages cookies and session state around each request, steered by an optional localAuth header
 * whose middle segment names an action. Before sending, intercept takes the current Auth from
 * ApiManager, attaches stored cookies and credentials, and may strip them or clear the session.
 * After a successful response, handleAuthResult saves the session or checks the JSON body for a
 * logged-out code, clearing the session and opening login if one is found.
 */
package com.dorriza.base.network.api.interceptor

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.CHECK
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.api.UN_SEND
import com.dorriza.base.network.api.UPDATE
import com.dorriza.base.network.api.Verify
import com.dorriza.base.network.api.auth.Auth
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.api.error.errorCodeOf
import com.dorriza.base.network.repo.createSessionRepository
import com.dorriza.base.utils.defaultGson

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response

class NewAuthInterceptor(context: Context) : Interceptor {
  private val appContext = context.applicationContext
  /**
   * Refreshed from ApiManager at the start of every intercept call, so the helpers use the Auth
   * current for that request.
   */
  var auth: Auth? = null
    private set
  private val sessionRepository = createSessionRepository(context)

  /**
   * Only successful responses change session state, and only when localAuth splits on | into
   * exactly three parts.
   */
  private fun handleAuthResult(request: Request, localAuth: String?, response: Response, nextInterceptorChain: Chain) {
    if (!response.isSuccessful) return
    val url = request.url.toString()
    if (localAuth != null) {
      val auths = localAuth.split("|")
      if (auths.size == 3) {
        if (auths[1] == SAVE.instance.key) {
          saveSession(response, url)
        }
        if (auths[1] == UPDATE.instance.key) {
          auth?.update(UPDATE.instance)
          if (isLogin(request, response, nextInterceptorChain)) saveSession(response, url)
        }
        if (auths[1] == "check") {
          ApiManager.normalizeUrl(url)
          if (!isLogin(request, response, nextInterceptorChain)) {
            val authParams = auths[2].split("&")
            // Three &-separated params give redirect, extra and the new-task flag, e.g.
            // home&x&false opens login without clearing the task.
            if (authParams.size == 3) {
              clearSession(updateUrl = true, urlGroup = url)
              toLogin(authParams[0], authParams[1], authParams[2].toBoolean())
              auth?.update(Verify(authParams[0], authParams[1], authParams[2].toBoolean()))
            } else {
              clearSession(updateUrl = true, urlGroup = url)
              toLogin()
              auth?.update(CHECK.instance)
            }
          }
        }
      }
    }
  }

  /**
   * Clears stored cookies and sends DELETE to the Auth. With updateUrl set, the base URL is reset
   * to the normalized group URL, or to the default URL when none is given.
   */
  private fun clearSession(updateUrl: Boolean = true, urlGroup: String? = null) {
    sessionRepository.clearSession()
    auth?.update(DELETE.instance.apply { setUrl(urlGroup) })
    if (updateUrl) {
      ApiManager.setUrl(ApiManager.normalizeUrl(urlGroup ?: ApiManager.defaultUrl()))
    }
  }

  private fun isLogin(request: Request, response: Response, nextInterceptorChain: Chain): Boolean {
    // peekBody reads up to 1 MiB without consuming the response, so the caller still gets the full
    // body.
    val peekBody = response.peekBody(1024 * 1024)
    val result = try {
      defaultGson().fromJson<Result<Any>>(peekBody.string(), object : TypeToken<Result<Any>>() {}.type)
    } catch (e: JsonParseException) {
      null
    }
    // Only the last error code, or unLogin when none is set, means logged out; bodies that cannot
    // be parsed and any other code count as logged in.
    return when {
      result != null && result.code.errorCodeOf() == ApiManager.loginCode -> true
      result != null && result.code.errorCodeOf() == (ApiManager.lastErrorCode ?: ErrorCode.unLogin) -> false
      else -> true
    }
  }

  private fun saveSession(response: Response, url: String) {
    sessionRepository.saveCookie(response.headers)
    auth?.update(SAVE.instance.apply { setHeaders(response.headers);setUrl(url) })
    ApiManager.refresh()
  }

  private fun applyCookies(builder: Request.Builder, request: Request) {
    val cookies = sessionRepository.loadSession()
    val url = request.url.toString()
    // Cookies are added before the action is read, so an un-send action can remove them together
    // with the credential header.
    builder.addHeader("Cookie", cookies)
    val credentials = auth?.credentials(url)
    credentials?.let { builder.addHeader(it.first, it.second) }
    request.header("localAuth")?.let {
      val auths = it.split("|")
      if (auths.size == 3) {
        if (auths[1] == UN_SEND.instance.key) {
          builder.removeHeader("Cookie")
          credentials?.let { builder.removeHeader(it.first) }
          auth?.update(UN_SEND.instance)
        }
        // A delete action clears the session before sending and resets the base URL to the
        // default.
        if (auths[1] == DELETE.instance.key) clearSession()
      }
    }
  }

  private fun toLogin(redirect: String? = null, extra: String? = null, newTask: Boolean = true) {
    appContext.run {
      // The login screen is reached through an implicit action built from the process name plus
      // ".LOGIN"; if no activity handles it, the error is only logged.
      val intent: Intent = Intent(applicationInfo.processName + ".LOGIN").apply {
        flags = if (newTask) Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK else Intent.FLAG_ACTIVITY_NEW_TASK
        if (!redirect.isNullOrEmpty()) {
          putExtra("login_redirect", redirect)
          putExtra("extra", Bundle().apply { putString("extra", extra) })
        }
      }
      try {
        appContext.startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        Log.e("TAG", "toLogin: 请设置登录Activity并添加一个action:${intent.action}")
      }
    }
  }

  override fun intercept(chain: Chain): Response {
    auth = ApiManager.currentAuth()
    val request = chain.request()
    val builder = request.newBuilder()
    applyCookies(builder, request)
    // A missing or empty header falls back to the CHECK value; a present one is removed before the
    // request is sent.
    val localAuth = request.header("localAuth").let {
      if (!it.isNullOrEmpty()) {
        builder.removeHeader("localAuth")
        it
      } else CHECK.instance.toString()
    }
    val response = chain.proceed(builder.build())
    handleAuthResult(request, localAuth, response, chain)
    return response
  }
}
