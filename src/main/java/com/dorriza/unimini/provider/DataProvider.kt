/*
 * Exposes the "uniCustomParam" SharedPreferences file as a content provider, so another process
 * can read and write its values by uri. query builds a one-row MatrixCursor from the stored map.
 * insert and update write each given value as a string, and delete removes keys; every write
 * commits synchronously. The companion's allParams and param read back through the content
 * resolver rather than the preferences file.
 */
package com.dorriza.unimini.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log

/**
 * Shares the host's custom params and session values ("uniCustomParam") with the uni process:
 * query gives one row with the asked columns (all keys when none are asked), insert/update store
 * the given values, delete removes the keys named in selectionArgs (all when none).
 */
class DataProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // Cells come back through toString. A requested column with no stored key gives a null
        // cell: projection ["token", "x"] with only token stored gives the row ["abc", null].
        val values = preferences(context!!).all
        // With no projection every stored key becomes a column. An empty store gives a cursor with
        // no columns that still holds one row.
        val columns = projection?.map { it }?.toTypedArray() ?: values.keys.toTypedArray()
        return MatrixCursor(columns).apply {
            addRow(columns.map { values[it]?.toString() })
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        store(values)
        return uri
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        store(values)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val prefs = preferences(context!!)
        // Null selectionArgs clears every key. The returned count is the number of keys named,
        // whether or not they were stored.
        val keys = selectionArgs?.toList() ?: prefs.all.keys.toList()
        prefs.edit().apply { keys.forEach { remove(it) } }.commit()
        return keys.size
    }

    override fun getType(uri: Uri): String = "vnd.android.cursor.item/vnd.${uri.authority}"

    private fun store(values: ContentValues?): Int {
        // Returns the number of entries written, 0 for null values. A null value goes through
        // putString(null), which SharedPreferences treats as removing that key.
        val entries = values?.valueSet() ?: return 0
        preferences(context!!).edit().apply {
            entries.forEach { putString(it.key, it.value?.toString()) }
        }.commit()
        return entries.size
    }

    companion object {
        private const val NAME = "uniCustomParam"

        fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

        /**
         * The authority is the package name plus ".uni.dataprovider", so it has to equal the
         * authority the provider is declared under.
         */
        fun uri(context: Context): Uri = Uri.parse("content://${context.packageName}.uni.dataprovider/data")

        /** Every stored value by key. */
        fun allParams(context: Context): Map<String, String> {
            val cursor = context.contentResolver.query(uri(context), null, null, null, null) ?: return emptyMap()
            return cursor.use {
                // A cursor without a row gives an empty map. Null cells are skipped, so keys
                // without a value do not appear.
                if (!it.moveToFirst()) return emptyMap()
                it.columnNames.mapIndexedNotNull { index, key -> it.getString(index)?.let { value -> key to value } }.toMap()
            }
        }

        /** The value stored under key, null when there is none. */
        fun param(context: Context, key: String): String? {
            val cursor = context.contentResolver.query(uri(context), arrayOf(key), null, null, null) ?: return null
            // The single key is the projection, so column 0 holds its value.
            return cursor.use { if (it.moveToFirst()) it.getString(0) else null }
        }

        /** Logs for debuggable builds only. */
        fun log(context: Context?, message: String) {
            if (context != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                Log.d("DataProvider", message)
            }
        }
    }
}
