/*
 * Holds the list parameters read from the fragment arguments and turns them into a paged Flow. A
 * non-empty keyword switches to user search. Otherwise the list of the given type is fetched for
 * userId, and a userId of 0 is first resolved by a request to /user/selfId. initParams must run
 * before loadPage, because loadPage reads type, userId and keyword.
 */
package com.dorriza.content.ui.fragment.user

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asFlow
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.UserListType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * 用户列表：[userId]（0 为登录用户，/user/selfId）的关注或粉丝，种类为 [type]
 */
@HiltViewModel
class CtUserListModel @Inject constructor(
    app: Application,
    val contentRepo: ContentRepo,
    private val followRepo: FollowRepo,
    private val requestHandler: RequestHandler
) : UIViewModel(app) {

    var type: UserListType = UserListType.follow

    var userId = 0L

    /** 参数 type（follow、fans、message）与 userId */
    fun initParams(extra: Bundle) {
        // A missing type keeps the current value, which starts as follow.
        extra.getString("type")?.let { type = UserListType.of(it) }
        // Non-numeric, zero and negative ids all become 0; e.g. "-5" parses to -5, takeIf drops
        // it, and userId is 0L.
        userId = extra.get("userId")?.toString()?.toLongOrNull()?.takeIf { it > 0 } ?: 0L
        keyword = extra.getString("keyword")
    }

    /** 搜索结果页给的关键词：有时列出搜索到的用户 */
    var keyword: String? = null

    /**
     * Only an empty or null keyword falls through to the type list; a keyword of spaces still runs
     * a search.
     */
    fun loadPage(page: Int, pageSize: Int): Flow<PageResult<ContentUser>> = keyword?.takeIf { it.isNotEmpty() }?.let { followRepo.searchUsers(it, page, pageSize) } ?: flow {
        // The lookup sits inside the flow builder, so it runs only when the flow is collected and
        // again for each page; first() suspends until the request's LiveData emits a value.
        val id = if (userId != 0L) userId else requestHandler.request("/user/selfId").asFlow().first().getLong("data")
        emitAll(followRepo.getUsers(type, id, page, pageSize))
    }
}
