/*
 * Wraps the session and notice services for the im module and converts SessionPO records into
 * Session models. Single and paged session results pass their data through toSession. The
 * flow-based page calls hand onError an empty PageResultImpl and a no-op handler. createSession
 * turns any exception other than cancellation into Result(-1, message).
 */
package com.dorriza.im.api.repo

import android.content.Context
import com.dorriza.base.ktx.mapData
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.im.api.service.NoticeService
import com.dorriza.im.api.service.SessionService
import com.dorriza.im.model.ImUser
import com.dorriza.im.model.ServerNotice
import com.dorriza.im.model.Session
import com.dorriza.im.model.po.SessionPO
import com.dorriza.im.model.type.SessionType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 会话（SessionService，im/session/v1）与服务号消息（NoticeService）
 */
class IMRepo(context: Context) : BaseRepo(context) {

    /**
     * Created on first use through BaseRepo.getService.
     */
    private val sessionService: SessionService by lazy { getService(kClass = SessionService::class) }

    private val noticeService: NoticeService by lazy { getService(kClass = NoticeService::class) }

    /** 服务号 [serviceId] 发来的消息，第 [page] 页 */
    fun getServerNotices(page: Int, serviceId: Long, size: Int): Flow<PageResult<ServerNotice>> =
        noticeService.getServerNoticePage(serviceId, page, size).onError(PageResultImpl()) { _, _ -> }

    /** 取得与对方的会话，没有时创建 */
    suspend fun createSession(targetId: Long, targetType: String): Result<Session> = try {
        // The service's code and message are kept as they are; null data stays null instead of
        // reaching toSession.
        val result = sessionService.getSession(1, targetId, targetType)
        Result(result.code, result.message, result.data?.let { toSession(it) })
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops; otherwise the catch below
        // would turn it into Result(-1).
        throw e
    } catch (e: Exception) {
        Result(-1, e.message)
    }

    /** 未读总数 */
    suspend fun getUnreadCount(): Result<Int> = sessionService.getUnreadCount()

    /** 服务端的会话，第 [page] 页 */
    suspend fun getSessionPage(page: Int, pageSize: Int): PageResult<Session> =
        sessionService.getSessionPage(page, pageSize).mapData { toSession(it) }

    /**
     * Flow variant of getSessionPage. Each emitted page has its items converted through toSession
     * after onError is applied.
     */
    fun loadSessions(page: Int, pageSize: Int): Flow<PageResult<Session>> =
        sessionService.getSessionPageFlow(page, pageSize).onError(PageResultImpl()) { _, _ -> }
            .map { it.mapData { po -> toSession(po) } }

    fun deleteSession(id: Long): Flow<Result<Any>> = sessionService.deleteSession(id)

    private fun toSession(po: SessionPO): Session = Session().apply {
        // The numeric id is stored as text.
        id = po.id.toString()
        ownerId = po.ownerId
        targetId = po.targetId
        targetType = SessionType.of(po.targetType)
        // A missing target becomes a new ImUser, and a user whose id is 0 takes po.targetId.
        setUser((po.target ?: ImUser()).apply { if (id == 0L) id = po.targetId })
        latestMessage = po.latestMessage
        latestTime = po.latestTime
        unreadCount = po.unreadCount
        createTime = po.createTime
        updateTime = po.updateTime
    }
}
