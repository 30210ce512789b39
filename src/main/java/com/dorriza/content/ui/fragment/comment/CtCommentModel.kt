/*
 * A view model for comment screens. It pages comments and replies straight from CommentRepo, holds
 * the comment shown on the detail page, and toggles likes optimistically with rollback.
 */
package com.dorriza.content.ui.fragment.comment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.model.Comment
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 评论：内容的评论分页、一条评论（[comment]）与它的回复，点赞与删除
 */
@HiltViewModel
class CtCommentModel @Inject constructor(app: Application, private val repo: CommentRepo) : UIViewModel(app) {

    private val commentData = MutableLiveData<Comment?>()

    /** 评论详情页的评论 */
    val comment: LiveData<Comment?> = commentData

    fun loadComment(id: Long) {
        viewModelScope.launch {
            // Only successful results are kept, so comment stays null until one arrives, and later
            // failures keep the last value.
            repo.getComment(id).collect { if (it.status == SUCCESS) commentData.value = it.data }
        }
    }

    fun loadComments(contentId: Long, page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        repo.getComments(contentId, page, pageSize)

    fun loadReplies(commentId: Long, page: Int, pageSize: Int): Flow<PageResult<Comment>> =
        repo.getReplies(commentId, page, pageSize)

    /** 切换 [comment] 的点赞：先改本地，失败时改回，完成后调用 [done] */
    fun toggleLike(comment: Comment, done: () -> Unit) {
        val old = comment.isLike
        // A liked comment is sent 0 and an unliked one is sent 1; old keeps the raw value so it
        // can be restored.
        val status = if (comment.isLikeBool()) 0 else 1
        comment.changeLike(status)
        // done runs before the request so the row updates at once.
        done()
        val result = repo.likeComment(comment.id, status)
        result.observeForever(object : androidx.lifecycle.Observer<Resource<Any>> {
            override fun onChanged(value: Resource<Any>) {
                result.removeObserver(this)
                // Only the first response counts. On failure the previous like state is restored
                // and done runs a second time.
                if (value.status != SUCCESS) {
                    comment.changeLike(old)
                    done()
                }
            }
        })
    }
}
