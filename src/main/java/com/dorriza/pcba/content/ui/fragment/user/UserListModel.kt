/*
 * Keeps a user-list screen's list type and whether a given user id is the current user.
 */
package com.dorriza.pcba.content.ui.fragment.user

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asFlow
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.model.enumType.UserListType
import kotlinx.coroutines.flow.first

class UserListModel(app: Application, val requestHandler: RequestHandler) : UIViewModel(app) {
    var  isSelf = false
    var listType = UserListType.message
    /**
     * 检查是否是自己
     */
    fun checkIsSelf(userId:Long){
        launchApi {
            // Takes the first emitted bundle; until it arrives, isSelf keeps its false default.
            val bundle: Bundle = requestHandler.request("/user/selfId").asFlow().first()
            isSelf  = userId == bundle.getLong("data")
        }
    }
}
