package com.dorriza.pcba.ui.activity.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.api.repo.PushRepo
import com.dorriza.user.api.repo.AuthorRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 主页：未读消息数，以及推送的别名（登录用户 id，类型为接口给的推送通道）
 */
@HiltViewModel
class MainModel @Inject constructor(
    app: Application,
    private val pushRepo: PushRepo,
    private val imRepo: IMRepo,
    private val authorRepo: AuthorRepo
) : UIViewModel(app) {

    /** 未读消息数（未登录时为 0） */
    val unreadCount = MutableLiveData(0)

    fun refreshUnreadCount() {
        if (authorRepo.loginUserId.isEmpty()) {
            unreadCount.value = 0
            return
        }
        viewModelScope.launch {
            // A failed request keeps the count shown.
            runCatching { imRepo.getUnreadCount() }.getOrNull()?.data?.let { unreadCount.value = it }
        }
    }

    /** (别名, 别名类型)：未登录或接口没有推送通道时为 null */
    fun pushAlias(): LiveData<Pair<String, String>?> = pushRepo.getProfile().map { result ->
        val userId = authorRepo.loginUserId
        val channel = result.data?.channel
        if (userId.isEmpty() || channel.isNullOrEmpty()) null else Pair(userId, channel)
    }.asLiveData()
}
