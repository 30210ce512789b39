/*
 * Supplies token credentials for a URL as a header key from ApiManager paired with the token
 * manager's token for that URL, reports login state from the same manager, and saves or clears
 * session data on updates.
 */
package com.dorriza.base.network.api.auth

import android.content.Context

import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.network.api.SessionHead
import com.dorriza.base.network.repo.createTokenManager

class TokenAuth(context: Context) : Auth(context) {
  private val tokenManager = createTokenManager(context)

  override fun credentials(url: String): Pair<String, String> {
    return ApiManager.keyOf(url) to tokenManager.tokenFor(url)
  }

  override fun isLogin(): Boolean {
    return tokenManager.isLoggedIn()
  }

  override fun update(sessionHead: SessionHead) {
    when (sessionHead) {
      is SAVE -> tokenManager.saveCookies(sessionHead.headers ?: return, sessionHead.url ?: return)
      is DELETE -> tokenManager.clearAll()
    }
  }
}
