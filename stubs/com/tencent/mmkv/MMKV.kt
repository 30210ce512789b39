// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV, com.tencent:mmkv): the real library keeps its data in
// mmap'ed files through a native library that can't load on the JVM under Robolectric. This one keeps
// each mmap id in the Android SharedPreferences of that name. Like the real class it is a
// SharedPreferences; only the members the code calls are given.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {

    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun decodeString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    companion object {
        private var context: Context? = null

        /** Keeps the application context; returns the root directory as the real library does. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return "${context.filesDir.absolutePath}/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
        }
    }
}
