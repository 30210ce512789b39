/*
 * Owns the SQLite file behind the chat store plus a per-table observer registry. The DAOs reach it
 * through get, write through SQLiteOpenHelper's databases and call notifyChanged with the tables
 * they touched; SqlPagingSource joins with addObserver and leaves with removeObserver. The Cursor
 * helpers below map columns by name, giving null for a missing column or a NULL value.
 */
package com.dorriza.im.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 聊天的本地数据库（im.db）：表 chat、im_user、session。写入后通知观察该表的分页数据源重新加载。
 * 一个进程一个实例（[get]）。
 */
class ImDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * The map is guarded by its own lock, while each list is a CopyOnWriteArrayList so
     * notifyChanged can iterate it outside the lock while observers are added or removed.
     */
    private val observers = mutableMapOf<String, CopyOnWriteArrayList<() -> Unit>>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE chat (id INTEGER PRIMARY KEY AUTOINCREMENT, chatId INTEGER, msgType TEXT NOT NULL, " +
                "status INTEGER NOT NULL, type TEXT NOT NULL, content TEXT NOT NULL, seq INTEGER, isRead INTEGER, " +
                "fromId INTEGER, toId INTEGER, sessionId TEXT, sessionKey TEXT, quoteId INTEGER, " +
                "createTime INTEGER, updateTime INTEGER)"
        )
        db.execSQL("CREATE INDEX index_chat_sessionId ON chat (sessionId)")
        db.execSQL("CREATE INDEX index_chat_chatId ON chat (chatId)")
        db.execSQL(
            "CREATE TABLE im_user (userId INTEGER PRIMARY KEY, nickname TEXT, avatar TEXT, targetPath TEXT, " +
                "targetId TEXT, targetType TEXT)"
        )
        db.execSQL(
            "CREATE TABLE session (sessionId TEXT PRIMARY KEY, userId TEXT NOT NULL, targetId TEXT, targetType TEXT, " +
                "latestMessage TEXT, latestTime INTEGER, unreadCount INTEGER NOT NULL DEFAULT 0, sessionKey TEXT, " +
                "createTime INTEGER, updateTime INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops all three tables and recreates them, so stored chats, users and
        // sessions do not survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS chat")
        db.execSQL("DROP TABLE IF EXISTS im_user")
        db.execSQL("DROP TABLE IF EXISTS session")
        onCreate(db)
    }

    fun addObserver(table: String, observer: () -> Unit) {
        // Only the lookup runs under the lock; adding the same lambda twice registers it twice.
        synchronized(observers) { observers.getOrPut(table) { CopyOnWriteArrayList() } }.add(observer)
    }

    fun removeObserver(table: String, observer: () -> Unit) {
        synchronized(observers) { observers[table] }?.remove(observer)
    }

    /** 表 [tables] 变了 */
    fun notifyChanged(vararg tables: String) {
        // Each observer runs synchronously on the caller's thread; a table with no observers is
        // skipped.
        tables.forEach { table -> synchronized(observers) { observers[table] }?.forEach { it() } }
    }

    companion object {
        const val NAME = "im.db"
        const val VERSION = 1

        @Volatile
        private var instance: ImDatabase? = null

        fun get(context: Context): ImDatabase =
            instance ?: synchronized(this) {
                // Double-checked under @Volatile so one instance is created; the application
                // context is kept when available so the helper does not hold an Activity.
                instance ?: ImDatabase(context.applicationContext ?: context).also { instance = it }
            }
    }
}

internal fun Cursor.string(column: String): String? =
    getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getString(it) }

internal fun Cursor.long(column: String): Long? =
    getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getLong(it) }

internal fun Cursor.int(column: String): Int? =
    getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getInt(it) }

internal fun Cursor.date(column: String): Date? = long(column)?.let { Date(it) }

/** 查询的每一行按 [mapper] 转换 */
internal fun <T> SQLiteDatabase.queryList(sql: String, args: Array<String>, mapper: (Cursor) -> T): List<T> =
    rawQuery(sql, args).use { cursor ->
        val list = ArrayList<T>(cursor.count)
        // moveToNext starts before the first row, so an empty result gives an empty list; use
        // closes the cursor even if mapper throws.
        while (cursor.moveToNext()) list.add(mapper(cursor))
        list
    }

internal fun <T> SQLiteDatabase.queryFirst(sql: String, args: Array<String>, mapper: (Cursor) -> T): T? =
    rawQuery(sql, args).use { cursor -> if (cursor.moveToFirst()) mapper(cursor) else null }
