/*
 * Holds three SimpleTrans sources that each turn a trigger argument into a repo call, and the
 * fragment triggers them and observes their results. getUser first fetches the current user
 * through RequestHandler and then triggers the settings lookup with that user's id. Each result
 * getter calls reset() on its source every time it is read.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting.like

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.dorriza.appimpl.api.repo.AppRepo
import com.dorriza.appimpl.model.ContentUser
import com.dorriza.appimpl.model.ContentUserVO
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// 开关赞和收藏
@HiltViewModel
class LikeModel @Inject constructor(
    app: Application,
    repo: AppRepo,
    private val reqHandler: RequestHandler
) : UIViewModel(app) {
    private val isOpenLike: SimpleTrans<String, Resource<Any>> = SimpleTrans.create {
        repo.setOpenLike(it)
    }
    private val isOpenCollect: SimpleTrans<String, Resource<Any>> = SimpleTrans.create {
        repo.setOpenCollect(it)
    }
    private val contentUser: SimpleTrans<Long, Resource<ContentUserVO>> = SimpleTrans.create {
        repo.getContentUser(it) // 请求用户当前设置的数据
    }

    // 请求用户信息
    fun getUser(){
        launchApi {
            // The anonymous TypeToken passes the generic type ContentUser, so the response can be
            // parsed into it.
            val result = reqHandler.get("/user/getInfo", typeToken = object : TypeToken<ContentUser>() {})
            if (result.status == SUCCESS){
                // A failed call, a null id or an id that is not numeric ends here, and
                // contentUserResult then never receives a value.
                result.data?.id?.toLongOrNull()?.let {
                    requestContentUser(it)
                }
            }
        }
    }
    // 请求用户当前的赞和收藏设置
    fun requestContentUser(userId: Long){
        contentUser.trigger(userId)
    }

    /**
     * The fragment passes "1" to make collections public or "0" to make them private, and the same
     * strings go to requestLike.
     */
    fun requestCollect(isCollect: String){
        isOpenCollect.trigger(isCollect)
    }
    fun requestLike(isLike: String){
        isOpenLike.trigger(isLike)
    }
    // 接收用户开关赞和收藏的返回值
    val contentUserResult: LiveData<Resource<ContentUserVO>> get() = contentUser.apply { reset() }
    // 接收开关收藏的返回值
    val collectResult: LiveData<Resource<Any>> get() = isOpenCollect.apply { reset() }
    // 接受开关点赞的返回值
    val likeResult: LiveData<Resource<Any>> get() = isOpenLike.apply { reset() }
}
