/*
 * A view model that posts a reply to a comment through CommentRepo and hands the outcome back to
 * the caller as LiveData.
 */
package com.dorriza.content.ui.dialog.reply

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.model.Comment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 回复评论
 */
@HiltViewModel
class CtReplyModel @Inject constructor(app: Application, private val repo: CommentRepo) : UIViewModel(app) {

    /**
     * Each call builds a new LiveData. The request runs only once that LiveData is observed, and
     * it emits a single Resource.
     */
    fun reply(commentId: Long, text: String, replyUserId: Long): LiveData<Resource<Comment>> =
        liveData { emit(repo.reply(commentId, text, replyUserId)) }
}
