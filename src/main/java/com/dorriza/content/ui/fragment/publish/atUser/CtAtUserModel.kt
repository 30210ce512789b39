/*
 * Backs the mention picker's user search. The fragment sets keyword and then refreshes, and every
 * page request reads the current keyword.
 */
package com.dorriza.content.ui.fragment.publish.atUser

import android.app.Application
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.model.ContentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 选择 @ 的用户：按昵称关键字 [keyword] 搜索（空时为服务端给的默认列表）
 */
@HiltViewModel
class CtAtUserModel @Inject constructor(app: Application) : UIViewModel(app) {

    /**
     * Built directly from the application rather than injected into the constructor.
     */
    private val repo = FollowRepo(app)

    /**
     * Set this before refreshing, since a change between page loads would mix results from two
     * searches in one list.
     */
    var keyword = ""

    fun loadUsers(page: Int, pageSize: Int): Flow<PageResult<ContentUser>> = repo.searchUsers(keyword, page, pageSize)
}
