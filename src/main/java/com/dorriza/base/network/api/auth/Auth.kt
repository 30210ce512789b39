package com.dorriza.base.network.api.auth

import android.content.Context
import com.dorriza.base.network.api.SessionHead

/** How requests are authorised: the credential header for a url, and session changes. */
abstract class Auth(val context: Context) {
    abstract fun credentials(url: String): Pair<String, String>

    abstract fun isLogin(): Boolean

    abstract fun update(sessionHead: SessionHead)
}
