/*
 * Supplies the follow tab's data: recommended users and a content user's profile from ContentRepo,
 * and the current user's info. Both repo calls sit in SimpleTrans holders. The getters call
 * prepare() before returning them as LiveData, and the load methods call trigger to start a
 * request, with the content user's id passed on to the repo. getUser goes through RequestHandler
 * directly and reports back by callback instead.
 */
package com.dorriza.pcba.content.ui.fragment.list.follow

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.model.ContentUser
import com.dorriza.pcba.content.api.repo.ContentRepo
import com.dorriza.pcba.content.model.ContentUserVO
import com.dorriza.pcba.content.model.UserRecommend

class FollowListModel(app: Application, repo: ContentRepo, private val handler: RequestHandler) :
    UIViewModel(app) {

    private val count = ObservableField<Any>()

    /**
     * The create lambda ignores its argument, which is why loadUserRecommendList triggers with
     * null.
     */
    private val userRecommendList: SimpleTrans<Any?, Resource<List<UserRecommend>>> =
        SimpleTrans.create { repo.getUserRecommendList() }

    private val contentUser: SimpleTrans<Long, Resource<ContentUserVO>> =
        SimpleTrans.create { repo.getContentUser(it) }

    fun getUserRecommendList(): LiveData<Resource<List<UserRecommend>>> {
        userRecommendList.prepare()
        return userRecommendList
    }

    /**
     * body runs only on SUCCESS, possibly with null data; on failure the response message is
     * toasted instead and body is never called.
     */
    fun getUser(body: (ContentUser?) -> Unit) {
        launchApi {
            val response =
                handler.get<ContentUser>("/user/getInfo", null, object : TypeToken<ContentUser>() {})
            if (response.status == SUCCESS) {
                body(response.data)
            } else {
                dispatchToast(response.message ?: "")
            }
        }
    }

    fun loadContentUser(id: Long) {
        contentUser.trigger(id)
    }

    fun loadUserRecommendList() {
        userRecommendList.trigger(null)
    }

    fun getContentUser(): LiveData<Resource<ContentUserVO>> {
        contentUser.prepare()
        return contentUser
    }
}
