/*
 * Backs the session list: it reads locally stored sessions from ChatManager as a cached paging
 * flow, copies all server sessions into local storage page by page, marks read status in bulk, and
 * deletes a session on the server before deleting it locally. Deletion outcomes are published
 * through deleteResource; a failure during sync goes to onError and ends the sync.
 */
package com.dorriza.im.ui.fragment.session

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorriza.base.ktx.getLocalUserId
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.chat.ChatManager
import com.dorriza.im.model.Session
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 会话列表：本地保存的会话（与服务端同步），未读数，删除
 */
@HiltViewModel
class SessionModel @Inject constructor(
    app: Application,
    private val imRepo: IMRepo,
    private val chatManager: ChatManager
) : UIViewModel(app) {

    /**
     * Each deleteByID call posts one Resource here, either SUCCESS or ERROR.
     */
    private val _deleteResource = MutableLiveData<Resource<Any>>()

    /** 删除的结果 */
    val deleteResource: LiveData<Resource<Any>> = _deleteResource

    private val sessions: Flow<PagingData<Session>> by lazy {
        // Lazy plus cachedIn gives one shared upstream for all collectors while viewModelScope
        // lives; flow with emitAll defers getSessionList until the first collection.
        flow { emitAll(chatManager.getSessionList()) }.cachedIn(viewModelScope)
    }

    /** 本地保存的会话，最近的在前 */
    fun allSessions(): Flow<PagingData<Session>> = sessions

    suspend fun queryCount(): Int = chatManager.getSessionCount()

    /**
     * 从服务端取全部会话保存到本地。会话的聊天记录到打开聊天时才取：服务端取了聊天页就算读过
     */
    suspend fun syncAllSessionList(scope: CoroutineScope) {
        // Server pages are counted from 1.
        var page = 1
        while (true) {
            val result = try {
                imRepo.getSessionPage(page, PAGE_SIZE)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                break
            }
            // A non-success code ends the sync without reporting; sessions saved from earlier
            // pages are kept.
            if (result.code != ErrorCode.success.code) break
            result.list.forEach { chatManager.updateSession(it) }
            // A short page marks the end: with PAGE_SIZE 20, 45 sessions arrive as 20, 20 and 5,
            // stopping after the third request; exactly 40 needs a third request that returns
            // none.
            if (result.list.size < PAGE_SIZE) break
            page++
        }
    }

    /** 没有未读的会话里收到的记录都标为 [isRead] */
    suspend fun markAsAllSessionReaded(isRead: Int) {
        // The DAO queries take the local user id as a string.
        val userId = getApplication<Application>().getLocalUserId().toString()
        val sessionDao = chatManager.getSessionDao()
        val pending = sessionDao.getPendingSessionIds(userId).toSet()
        // Session ids listed as pending are skipped; every other session id of the user has its
        // chat records marked with isRead.
        sessionDao.getSessionIds(userId).filter { it !in pending }.forEach {
            chatManager.getChatDao().markAsRead(it.toString(), isRead)
        }
    }

    /** 删除会话：服务端删除成功后删掉本地的 */
    fun deleteByID(id: String) {
        viewModelScope.launch {
            // id must be numeric; toLong throws before any request is made otherwise.
            imRepo.deleteSession(id.toLong())
                .catch { _deleteResource.value = Resource(ERROR, null, -1, it.message) }
                .collect { result ->
                    if (result.code == ErrorCode.success.code) {
                        // The local copy is removed only after the server reports success.
                        chatManager.deleteSession(id)
                        _deleteResource.value = Resource(SUCCESS, result.data, result.code, result.message)
                    } else {
                        _deleteResource.value = Resource(ERROR, null, result.code, result.message)
                    }
                }
        }
    }

    /** 服务端的会话，第 [page] 页 */
    fun loadSessions(page: Int): Flow<PageResult<Session>> = imRepo.loadSessions(page, PAGE_SIZE)

    companion object {
        // Shared by the sync loop and loadSessions.
        const val PAGE_SIZE = 20
    }
}
