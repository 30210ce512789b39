package com.dorriza.base.utils

import com.google.gson.JsonParseException

/** This JSON read as a T; null when it is null or not a T. */
inline fun <reified T> String?.getAny(): T? {
    if (this == null) return null
    return try {
        defaultGson().fromJson(this, T::class.java)
    } catch (e: JsonParseException) {
        null
    }
}
