/*
 * Resolves which user a profile shows, fetches that user, and seeds the default tabs. refresh
 * first fetches the signed-in user's id, so isSelf and the fallback id are known before the user
 * request runs. The tab list is seeded only when it is empty, so later refreshes keep a list that
 * was already set.
 */
package com.dorriza.content.ui.cell.userCell

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.R
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.UserInfoTab
import com.dorriza.content.model.enumType.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 用户主页（页面与顶栏单元共用）：主页用户 [userId]（-1 为登录用户），其信息 [user]，是否为自己的主页 [isSelf]，
 * 操作栏是否隐去头像、关注与私信而显示更多 [hidden]（顶栏展开时，或自己的主页），以及主页的 tab（作品、点赞、收藏）
 */
@HiltViewModel
class UserInfoModel @Inject constructor(app: Application, private val requestHandler: RequestHandler) : UIViewModel(app) {

    private val repo = FollowRepo(app)

    var userId = -1L

    val user = MutableLiveData<ContentUser>()

    var isSelf = false

    val hidden = ObservableBoolean(false)

    private val tabList = MutableLiveData<List<UserInfoTab>?>()

    /** 主页用户的 id，-1 时为登录用户 */
    fun pageUserId(): Long = if (userId > 0) userId else user.value?.id ?: -1L

    fun tabs(): LiveData<List<UserInfoTab>?> = tabList

    private val courseTab = CourseTab()

    /** 主页的课程 tab */
    fun courseTab(): CourseTab = courseTab

    /** 课程 tab：列出登录用户自己的课程（course-list-page location=mine），所以只在自己的主页开启 */
    inner class CourseTab {
        fun isEnabled(): Boolean = isSelf
    }

    /** 打开 [id]（-1 为自己）的主页 */
    fun load(id: Long) {
        userId = id
        refresh()
    }

    /** 重新加载主页用户 */
    fun refresh() {
        viewModelScope.launch {
            // The signed-in id is fetched again on every refresh, taking the first emitted result.
            val self = requestHandler.request("/user/selfId").asFlow().first().getLong("data")
            val id = if (userId > 0) userId else self
            isSelf = id == self
            // Seeded before the id check, so the tabs appear even when no user can be loaded.
            if (tabList.value == null) tabList.value = defaultTabs()
            // A non-positive id, meaning no explicit id and no signed-in id, stops before the user
            // request.
            if (id <= 0) return@launch
            // Only a successful result with data replaces user. Failures keep the previous value.
            repo.getUser(id).asFlow().first().let { if (it.status == SUCCESS && it.data != null) user.value = it.data }
        }
    }

    private fun defaultTabs(): List<UserInfoTab> = listOf(
        R.string.content_user_publish to Location.mine,
        R.string.content_user_like to Location.like,
        R.string.content_user_collect to Location.collect
    ).mapIndexed { index, (name, location) ->
        UserInfoTab().apply {
            this.name = getString(name)
            this.location = location.name
            // Only the first tab starts selected.
            isSelect = index == 0
        }
    }
}
