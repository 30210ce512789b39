package com.dorriza.unimini.ktx

import android.content.ContentValues
import android.content.Context
import com.dorriza.unimini.provider.DataProvider

/**
 * Stores a value that the mini-program reads through DataProvider (host process: written
 * straight into the provider's store).
 */
fun Context.putData(key: String, value: String) {
    DataProvider.preferences(this).edit().putString(key, value).apply()
}

/**
 * Stores a value from any process (the uni process too) through DataProvider.
 */
fun saveValue(context: Context, key: String, value: String) {
    context.contentResolver.insert(DataProvider.uri(context), ContentValues().apply { put(key, value) })
}
