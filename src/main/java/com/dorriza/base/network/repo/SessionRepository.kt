/*
 * Keeps a single session string in the private "session" preferences, saved synchronously and read
 * back from storage on each load; saveCookie extracts it from Set-Cookie headers. Each create call
 * returns a new instance over the same preferences.
 */
package com.dorriza.base.network.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dorriza.base.ktx.log
import com.dorriza.base.network.api.ApiManager
import okhttp3.Headers

class SessionRepository private constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    private var cachedSession: String? = null

    fun clearSession():Boolean{
        cachedSession=""
        return  prefs.edit().remove("com.dorriza.app.session").commit()
    }

    fun loadSession(): String {
        cachedSession = prefs.getString("com.dorriza.app.session", "")
        return cachedSession ?: ""
    }

    /**
     * Logs the loaded session, then reads storage again for the emptiness check.
     */
    fun hasSession() = log(this,loadSession()).let {
        !TextUtils.isEmpty(loadSession())
    }

    fun saveSession(session: String) {
        //use commit to ensure session key has been save successfully
        if (!prefs.edit().putString("com.dorriza.app.session", session).commit()) {
            throw IllegalStateException("save session key failed")
        }
        cachedSession = session
    }

    fun saveCookie(headers: Headers) {
        val cookies = headers.values("Set-Cookie")
        for (cookie in cookies) {
            // matches needs the whole header to fit, so a header holding only the cookie name is
            // skipped, as is the deleteMe value; the first accepted header is stored whole,
            // attributes included.
            if (cookie matches "${ApiManager.cookieName()}.+".toRegex() && !(cookie matches "${ApiManager.cookieName()}=deleteMe.*".toRegex())) {
                saveSession(cookie)
                break
            }
        }
    }


    companion object {

        fun create(context: Context): SessionRepository {
            return SessionRepository(context)
        }
    }
}
