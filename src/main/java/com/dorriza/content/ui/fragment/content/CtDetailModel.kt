/*
 * Keeps the Content shown by a detail page in one LiveData. load replaces that Content from
 * ContentRepo, while like, collect and comment-count changes mutate the same object and re-post it
 * so observers redraw. Like and collect are optimistic: the local flag changes first, and a
 * request that does not succeed puts the old flag back through revert. Load failures go to a
 * separate error LiveData.
 */
package com.dorriza.content.ui.fragment.content

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Comment
import com.dorriza.content.model.Content
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 内容详情：加载内容（[content]），点赞、收藏、删除，以及它的评论
 */
@HiltViewModel
class CtDetailModel @Inject constructor(
    app: Application,
    private val repo: ContentRepo,
    private val commentRepo: CommentRepo
) : UIViewModel(app) {

    private val contentData = MutableLiveData<Content?>()

    /** 当前内容，加载或改变时更新 */
    val content: LiveData<Content?> = contentData

    private val loadError = MutableLiveData<Resource<Content>>()

    /** 加载失败的结果 */
    val error: LiveData<Resource<Content>> = loadError

    fun getContent(): Content? = contentData.value

    fun setContent(content: Content?) {
        contentData.value = content
    }

    /** 加载内容 [id] */
    fun load(id: Long) {
        viewModelScope.launch {
            repo.getContent(id).collect {
                // Each emission is routed separately. A SUCCESS with data replaces the content,
                // and anything else, including a SUCCESS with null data, is posted to error.
                if (it.status == SUCCESS && it.data != null) contentData.value = it.data else loadError.value = it
            }
        }
    }

    /** 点赞（1）或取消（0）：先改本地状态，失败时改回 */
    fun setLikeStatus(status: Int) {
        // With no content loaded there is nothing to toggle, and no request is sent.
        val content = getContent() ?: return
        val old = content.isLike
        content.changeLike(status)
        contentData.value = content
        // For example, with isLike 0 and status 1 the page shows liked at once. If the request
        // does not return SUCCESS, changeLike(0) restores the flag and observers see the old state
        // again.
        observeOnce(repo.likeContent(content.id, status)) { if (it.status != SUCCESS) revert { content.changeLike(old) } }
    }

    /** 收藏（1）或取消（0）：先改本地状态，失败时改回 */
    fun setCollectStatus(status: Int) {
        val content = getContent() ?: return
        val old = content.isCollect
        content.changeCollect(status)
        contentData.value = content
        observeOnce(repo.collectContent(content.id, status)) { if (it.status != SUCCESS) revert { content.changeCollect(old) } }
    }

    /** 评论数加 [delta]（发表或删除评论后） */
    fun changeCommentCount(delta: Int) {
        val content = getContent() ?: return
        // For example, a count of 0 with delta -1 stays at 0.
        content.commentCount = (content.commentCount + delta).coerceAtLeast(0)
        contentData.value = content
    }

    fun loadComments(page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        commentRepo.getComments(getContent()?.id ?: 0L, page, pageSize)

    private fun revert(body: () -> Unit) {
        body()
        // Re-posting the same instance is what makes observers pick up the restored flag.
        contentData.value = getContent()
    }

    private fun <T> observeOnce(data: LiveData<T>, body: (T) -> Unit) {
        // observeForever needs no lifecycle, so the observer removes itself at the first value,
        // and body runs at most once per request.
        data.observeForever(object : androidx.lifecycle.Observer<T> {
            override fun onChanged(value: T) {
                data.removeObserver(this)
                body(value)
            }
        })
    }
}
