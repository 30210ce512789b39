/*
 * Talks to BlockService for the block list and keeps the blocked user ids as a JSON array under
 * "userIds" in the "block" preferences. Successful block and unblock requests edit that local
 * copy, and syncBlockIds replaces it from the server. getBlockList falls back to the local copy
 * when its request fails. Every save also sets "shouldUpdate" to true.
 */
package com.dorriza.user.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.findService
import com.dorriza.base.utils.defaultGson
import com.dorriza.user.api.service.BlockService
import com.dorriza.user.model.BlockUser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 黑名单：接口，以及本地记下的拉黑用户 id（SharedPreferences "block" 的 userIds）
 */
class BlockRepo(context: Context) : BaseRepo(context) {

    private val service: BlockService by findService()

    private val prefs = context.getSharedPreferences("block", Context.MODE_PRIVATE)

    /**
     * The page is fetched again each time the flow is collected, with no requestResource wrapping
     * around the call.
     */
    fun getBlockPage(page: Int, pageSize: Int): Flow<PageResult<BlockUser>> = flow {
        emit(service.getBlockPage(page, pageSize))
    }

    /** 拉黑的用户 id；请求失败时为本地记下的 */
    fun getBlockList(): LiveData<List<Long>> = liveData {
        val resource = requestResource { service.getBlockIds() }
        // On failure the stored copy is used: with the server down and "[3,7]" stored, the answer
        // is [3, 7]. A success with null data gives an empty list, not the stored copy.
        emit(if (resource.status == SUCCESS) resource.data.orEmpty() else localBlockIds())
    }

    fun block(userId: Long): LiveData<Resource<Any>> = liveData {
        emit(requestResource { service.block(userId) }.also { if (it.status == SUCCESS) addBlockedUser(userId) })
    }

    fun removeBlock(userId: Long): LiveData<Resource<Any>> = liveData {
        emit(requestResource { service.removeBlock(userId) }.also {
            // List minus removes only the first matching id; a failed request leaves the local
            // list unchanged.
            if (it.status == SUCCESS) saveBlockIds(localBlockIds() - userId)
        })
    }

    /** 从接口取拉黑的用户 id 记到本地（失败时本地不变） */
    suspend fun syncBlockIds() {
        val resource = requestResource { service.getBlockIds() }
        if (resource.status == SUCCESS) saveBlockIds(resource.data.orEmpty())
    }

    /** 本地记下拉黑了 [userId] */
    fun addBlockedUser(userId: Long) {
        val ids = localBlockIds()
        // Duplicates are skipped, so repeated blocks keep a single entry.
        if (userId !in ids) saveBlockIds(ids + userId)
    }

    private fun localBlockIds(): List<Long> =
        prefs.getString("userIds", null)?.let {
            // The TypeToken gives Gson the element type, so it builds a list of Long values.
            defaultGson().fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)
        } ?: emptyList()

    private fun saveBlockIds(ids: List<Long>) {
        // shouldUpdate is set on every write, even when the list is unchanged.
        prefs.edit().putString("userIds", defaultGson().toJson(ids)).putBoolean("shouldUpdate", true).apply()
    }
}
