/*
 * Sends follow and unfollow requests and reports each outcome as a Resource<FollowStatus>. The
 * outcome goes to the shared result LiveData and, for toggle, also to an optional callback. toggle
 * starts from a given current status, while changeFollow starts from a ContentUser and updates its
 * followStatus in place. Each request's LiveData is observed forever and detached after its first
 * value, so no lifecycle owner is needed. changeFollowStatus asks for confirmation before an
 * unfollow and calls toggle directly otherwise.
 */
package com.dorriza.content.ui.viewModel

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.R
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.FollowStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 关注与取消关注：结果（成功时为新的关注关系）由 [followStatus] 给出
 */
@HiltViewModel
class FollowModel @Inject constructor(
    app: Application,
    private val repo: FollowRepo,
    val requestHandler: RequestHandler
) : UIViewModel(app) {

    /**
     * Written only inside this class; exposed read-only through followStatus.
     */
    private val result = MutableLiveData<Resource<FollowStatus>>()

    /** 每次关注操作的结果，成功时 data 为新的关注关系 */
    fun followStatus(): LiveData<Resource<FollowStatus>> = result

    /** 把与 [targetId] 的关系从 [current] 切换（关注或取消关注），结果也交给 [done] */
    fun toggle(current: FollowStatus, targetId: Long, done: ((Resource<FollowStatus>) -> Unit)? = null) {
        // The request carries 1 when the next status is following and 0 otherwise.
        val next = current.toggle()
        observeOnce(repo.follow(if (next.isFollowing()) 1 else 0, targetId)) {
            // On failure the unchanged current status is reported, so a caller can keep showing
            // it; status, code and message are taken from the response.
            val resource = Resource(it.status, if (it.status == SUCCESS) next else current, it.code, it.message)
            result.value = resource
            done?.invoke(resource)
        }
    }

    /** 把与 [user] 的关系改为 [status]（已是该关系时不请求），成功后更新 user 的关注关系 */
    fun changeFollow(user: ContentUser?, status: FollowStatus) {
        user ?: return
        // When the user's isFollow already equals the target, it returns without a request and
        // without posting a result.
        if (user.isFollow == status.isFollowing()) return
        observeOnce(repo.follow(if (status.isFollowing()) 1 else 0, user.id)) {
            // Only a change of my side is asked for, so one toggle gives the new relation.
            if (it.status == SUCCESS) user.followStatus = user.followStatus.toggle()
            // Posts on failure too, carrying the unchanged followStatus.
            result.value = Resource(it.status, user.followStatus, it.code, it.message)
        }
    }

    /** The request runs whether or not anyone watches [followStatus]. */
    private fun <T> observeOnce(data: LiveData<T>, body: (T) -> Unit) {
        // observeForever and setting result.value both require the main thread, so toggle and
        // changeFollow must be called from it.
        data.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                // The observer is removed before body runs, so a later emission, even one caused
                // by body, cannot run body again.
                data.removeObserver(this)
                body(value)
            }
        })
    }

    companion object {
        /** 切换关注：取消关注前先确认 */
        fun changeFollowStatus(
            model: FollowModel,
            manager: FragmentManager,
            status: FollowStatus,
            targetId: Long,
            done: ((Resource<FollowStatus>) -> Unit)? = null
        ) {
            // When not following, it toggles at once without a dialog.
            if (!status.isFollowing()) {
                model.toggle(status, targetId, done)
                return
            }
            // Nothing is sent unless the confirm handler runs.
            ConfirmationDialog().apply {
                setContent(model.getString(R.string.content_unfollow_confirm))
                setOnConfirm {
                    model.toggle(status, targetId, done)
                    true
                }
            }.show(manager)
        }
    }
}
