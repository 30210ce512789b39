/*
 * Exposes JS-callable methods that read and write custom parameters, a token and session strings
 * for the current context. Reads query the content provider at DataProvider.uri with a one-column
 * projection and decode the first row through the private Cursor.value extension. Writes go
 * through saveValue. The no-argument setSession stores one value under both "JB-Authorization" and
 * "session", and getSession reads them in that order. A missing context or result yields an empty
 * string.
 */
package com.dorriza.unimini.module

import android.content.Context
import android.database.Cursor
import android.os.Parcelable
import com.google.gson.Gson
import com.dorriza.unimini.ktx.saveValue
import com.dorriza.unimini.provider.DataProvider
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * Reads the column [key] of the current row as [T]; null when the column is null or the type doesn't match.
 */
private inline fun <reified T : Any> Cursor.value(key: String): T? {
    // Each branch checks isNull before calling the typed getter, so an SQL NULL becomes null
    // rather than a getter's default such as 0.
    val index = getColumnIndex(key)
    val clazz: KClass<T> = T::class
    return when {
        clazz == Int::class -> (if (isNull(index)) null else getInt(index)) as? T
        clazz == String::class -> (if (isNull(index)) null else getString(index)) as? T
        clazz == Short::class -> (if (isNull(index)) null else getShort(index)) as? T
        clazz == Double::class -> (if (isNull(index)) null else getDouble(index)) as? T
        clazz == ByteArray::class -> (if (isNull(index)) null else getBlob(index)) as? T
        clazz == Long::class -> (if (isNull(index)) null else getLong(index)) as? T
        clazz == Float::class -> (if (isNull(index)) null else getFloat(index)) as? T
        // Serializable or Parcelable types are read as JSON text and parsed by Gson into T.
        clazz.isSubclassOf(Serializable::class) || clazz.isSubclassOf(Parcelable::class) ->
            Gson().fromJson(if (isNull(index)) null else getString(index), T::class.java)
        else -> null
    }
}

class UniUserModule: JBUniModule()  {
    /**
     *  获取所有自定义参数
     */
    @UniJSMethod(uiThread = false)
    fun getAllCustomParams(): Map<String, String> {
        var params = DataProvider.allParams(mWXSDKInstance.context)
        return params
    }

    /**
     * 获取自定义参数
     */
    @UniJSMethod(uiThread = false)
    fun getCustomParam(key: String): String {
        // An absent parameter is returned as "" rather than null.
        var value = DataProvider.param(mWXSDKInstance.context, key) ?: ""
        DataProvider.log(context, "getCustomParam:$value")
        return value
    }

    /**
     * 获取加密Token
     */
    @UniJSMethod(uiThread = false)
    fun getEncryptToken(): String {
        // moveToNext positions the cursor on its first row, and only that row's token is read; a
        // null cursor or null value gives "".
        var token = context?.let { context->
            context.contentResolver.query(DataProvider.uri(context), arrayOf("token"), null, null, null)?.use { it.moveToNext(); it.value<String>("token") } ?: ""
        } ?: ""
        DataProvider.log(context, "getEncryptToken")
        return token
    }

    /**
     * 获取Session
     */
    @UniJSMethod(uiThread = false)
    fun getSession() : String {
        // If "JB-Authorization" is null, the "session" column is queried next; for example, null
        // and "abc" returns "abc", and both null returns "".
        var session = context?.let { context->
            context.contentResolver.query(DataProvider.uri(context), arrayOf("JB-Authorization"), null, null, null)?.use { it.moveToNext(); it.value<String>("JB-Authorization") }
        } ?: context?.let { context ->
            context.contentResolver.query(DataProvider.uri(context), arrayOf("session"), null, null, null)?.use { it.moveToNext(); it.value<String>("session") }
        } ?: ""
        DataProvider.log(context, "getSession")
        return session
    }

    /**
     * 设置Session
     */
    @UniJSMethod(uiThread = false)
    fun setSession(session: String) {
        DataProvider.log(context, "setSession")
        // The same value goes under both keys so either lookup in getSession finds it.
        context?.let { saveValue(it, "JB-Authorization", session) }
        context?.let { saveValue(it, "session", session) }
    }

    /**
     * 通过键存储Session
     */
    @UniJSMethod(uiThread = false)
    fun setSession(key: String, session: String) {
        DataProvider.log(context, "setSessionKey: $key")
        context?.let { saveValue(it, key, session) }
    }

    /**
     * 获取Session
     */
    @UniJSMethod(uiThread = false)
    fun getSession(key: String) : String {
        // The caller's key is used directly as the projected column name.
        var session = context?.let { context->
            context.contentResolver.query(DataProvider.uri(context), arrayOf(key), null, null, null)?.use { it.moveToNext(); it.value<String>(key) }
        } ?: ""
        DataProvider.log(context, "getSession:key:$key")
        return session
    }
}
