/*
 * Loads pages of system notices through a lazily created NoticeService, handing onError an empty
 * PageResultImpl and a no-op handler.
 */
package com.dorriza.im.api.repo

import android.content.Context
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.im.api.service.NoticeService
import com.dorriza.im.model.Notice
import kotlinx.coroutines.flow.Flow

/**
 * 系统通知（NoticeService，im/notice/v1）
 */
class NoticeRepo(context: Context) : BaseRepo(context) {

    private val service: NoticeService by lazy { getService(kClass = NoticeService::class) }

    /**
     * page and pageSize go to getNoticePage unchanged.
     */
    fun getNotices(page: Int, pageSize: Int): Flow<PageResult<Notice>> =
        service.getNoticePage(page, pageSize).onError(PageResultImpl()) { _, _ -> }
}
