/*
 * Publishes a comment as a LiveData: the repo call runs once the result is observed, and its
 * single Resource is emitted.
 */
package com.dorriza.content.ui.dialog.editcomment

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
 * 发表评论
 */
@HiltViewModel
class CtEditCommentModel @Inject constructor(app: Application, private val repo: CommentRepo) : UIViewModel(app) {

    fun publish(contentId: Long, text: String): LiveData<Resource<Comment>> = liveData { emit(repo.publish(contentId, text)) }
}
