package com.dorriza.base.ktx

import org.json.JSONObject
import retrofit2.Response

/**
 * A failed answer as one message that Config.resolveError reads back: the error body when it is the
 * API's JSON {code, message}, else that JSON made of the HTTP code and the text.
 */
fun Response<*>.errorMessage(text: String): String {
    if (text.apiErrorCode() != null) return text
    return JSONObject().put("code", code()).put("message", text).toString()
}

private fun String?.errorJson(): JSONObject? =
    this?.takeIf { it.trimStart().startsWith("{") }?.let { runCatching { JSONObject(it) }.getOrNull() }

fun String?.apiErrorMessage(): String? = errorJson()?.optString("message")?.takeIf { it.isNotEmpty() }

fun String?.apiErrorCode(): Int? = errorJson()?.takeIf { it.has("code") }?.optInt("code")
