/*
 * Connects ContentFollowService to the screens. Paged user lists are returned as the service's
 * flows unchanged, while follow and profile calls become Resource LiveData through mapResource.
 * getUsers picks the endpoint by type: follow goes to the follow page, and every other type goes
 * to the fans page.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.ContentFollowService
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.UserListType
import kotlinx.coroutines.flow.Flow

/**
 * 关注：粉丝与关注列表、关注与取消关注、用户信息
 */
open class FollowRepo(context: Context) : BaseRepo(context) {

    private val service: ContentFollowService by findService()

    /** [userId] 的关注（follow）或粉丝（fans、message）列表 */
    fun getUsers(type: UserListType, userId: Long, page: Int, pageSize: Int): Flow<PageResult<ContentUser>> =
        if (type == UserListType.follow) service.getFollowPage(userId, page, pageSize)
        else service.getFansPage(userId, page, pageSize)

    /** 关注（1）或取消关注（0）[targetId] */
    fun follow(status: Int, targetId: Long): LiveData<Resource<Any>> =
        service.follow(status, targetId).mapResource().asLiveData()

    /**
     * Profile of userId, with the service result wrapped as Resource LiveData.
     */
    fun getUser(userId: Long): LiveData<Resource<ContentUser>> =
        service.getUser(userId).mapResource().asLiveData()

    /**
     * Users matching keyword, page by page, passed through without mapping.
     */
    fun searchUsers(keyword: String, page: Int, pageSize: Int): Flow<PageResult<ContentUser>> =
        service.searchUsers(keyword, page, pageSize)
}
