/*
 * One shared Gson with default settings; fromJson's reified TypeToken keeps generic arguments such
 * as List<Item>.
 */
package com.dorriza.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

private val gson: Gson = GsonBuilder().create()

fun defaultGson() = gson

fun Any.toJson(): String = gson.toJson(this)

inline fun <reified T> String.fromJson(): T = defaultGson().fromJson(this, object : TypeToken<T>() {}.type)
