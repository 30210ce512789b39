/*
 * Serves pages of system notices: loadNotices passes the page number and size unchanged to
 * NoticeRepo and returns its flow as-is, leaving collection to the caller.
 */
package com.dorriza.im.ui.fragment.notice

import android.app.Application
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.NoticeRepo
import com.dorriza.im.model.Notice
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 系统通知列表
 */
@HiltViewModel
class NoticeModel @Inject constructor(
    app: Application,
    private val noticeRepo: NoticeRepo
) : UIViewModel(app) {

    fun loadNotices(page: Int, pageSize: Int): Flow<PageResult<Notice>> = noticeRepo.getNotices(page, pageSize)
}
