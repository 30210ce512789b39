/*
 * Serves the three interaction-message lists. Each load function passes page and pageSize
 * unchanged to MessageRepo and returns its Flow of PageResult. Paging position is kept by the
 * calling fragment, not here, so one instance holds no list state.
 */
package com.dorriza.content.ui.fragment.message

import android.app.Application
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.api.repo.MessageRepo
import com.dorriza.content.model.modelPO.AtPO
import com.dorriza.content.model.modelPO.CollectAndLikePO
import com.dorriza.content.model.modelPO.CommentPO
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 互动消息的分页：赞和收藏、@ 我的、评论
 */
@HiltViewModel
class CtMessageListModel @Inject constructor(
    app: Application,
    private val repo: MessageRepo,
    val commentRepo: CommentRepo
) : UIViewModel(app) {

    /**
     * Likes and favourites come back together as CollectAndLikePO. The fragment tells them apart
     * per item with isCollect().
     */
    fun loadActions(page: Int, pageSize: Int): Flow<PageResult<CollectAndLikePO>> = repo.getActions(page, pageSize)

    fun loadMentions(page: Int, pageSize: Int): Flow<PageResult<AtPO>> = repo.getMentions(page, pageSize)

    fun loadComments(page: Int, pageSize: Int): Flow<PageResult<CommentPO>> = repo.getComments(page, pageSize)
}
