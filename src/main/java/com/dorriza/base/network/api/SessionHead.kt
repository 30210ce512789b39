package com.dorriza.base.network.api

import okhttp3.Headers

/**
 * What a request's "localAuth" header ("x|action|redirect&extra&newTask") asks the auth layer to do
 * with the session; key is the action word.
 */
abstract class SessionHead(val key: String) {
    var url: String? = null
        private set

    fun setUrl(url: String?) {
        this.url = url
    }

    override fun toString() = "x|$key|"
}

/** Save the token that the response headers carry for url. */
class SAVE private constructor() : SessionHead("save") {
    var headers: Headers? = null
        private set

    fun setHeaders(headers: Headers) {
        this.headers = headers
    }

    companion object {
        val instance = SAVE()
    }
}

class UPDATE private constructor() : SessionHead("update") {
    companion object {
        val instance = UPDATE()
    }
}

class DELETE private constructor() : SessionHead("delete") {
    companion object {
        val instance = DELETE()
    }
}

/** The default action: check that the answer doesn't say the user is logged out. */
class CHECK private constructor() : SessionHead("check") {
    companion object {
        val instance = CHECK()
    }
}

/** Send the request without cookie and credentials. */
class UN_SEND private constructor() : SessionHead("un_send") {
    companion object {
        val instance = UN_SEND()
    }
}

/** A failed check that sends the user to login, then on to redirect. */
class Verify(val redirect: String, val extra: String, val newTask: Boolean) : SessionHead("check")
