/*
 * Turns keys into LIMIT/OFFSET windows over the query; a write to any watched table calls
 * invalidate, whose callback unregisters the observer from ImDatabase.
 */
package com.dorriza.im.db

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按偏移分页读取一条查询（[sql] 不带 LIMIT）的数据源；[tables] 任一表写入后失效，由 Pager 重新创建。
 * 键为一页的起始偏移。
 */
internal class SqlPagingSource<T : Any>(
    private val database: ImDatabase,
    private val tables: Array<String>,
    private val sql: String,
    private val args: Array<String>,
    private val mapper: (Cursor) -> T
) : PagingSource<Int, T>() {

    /**
     * Held in a field so removeObserver gets the same lambda that was added.
     */
    private val observer: () -> Unit = { invalidate() }

    init {
        tables.forEach { database.addObserver(it, observer) }
        registerInvalidatedCallback {
            tables.forEach { database.removeObserver(it, observer) }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val key = params.key ?: 0
        // A prepend ends where the page after it starts.
        val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        // A prepend with key 10 and loadSize 20 reads rows 0 to 9 (start 0, limit 10).
        val limit = if (params is LoadParams.Prepend) key - start else params.loadSize
        return try {
            val data = withContext(Dispatchers.IO) {
                database.readableDatabase.queryList("$sql LIMIT ? OFFSET ?", args + arrayOf("$limit", "$start"), mapper)
            }
            LoadResult.Page(
                data = data,
                prevKey = if (start == 0) null else start,
                nextKey = if (data.size < limit) null else start + data.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
