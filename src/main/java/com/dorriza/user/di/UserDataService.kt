/*
 * Answers the user data-service actions with a LiveData of result Bundles: selfId answers at once
 * with the stored user id, while getInfo and logout run AuthorRepo calls inside a liveData
 * coroutine and emit one Bundle each. Each reply carries isSuccess, plus data or msg where the
 * action has them. AuthorRepo is looked up through a Hilt entry point rather than injected.
 */
package com.dorriza.user.di

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dorriza.base.ktx.getLocalUserId
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.model.Redirect
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * 数据服务 "user"：selfId（登录用户 id）、getInfo（本人资料，JSON 在 "data"）、logout（退出并回到登录页）；
 * 其他 action 交给同名的其他服务
 */
class UserDataService : com.dorriza.base.di.dataRequest.DataService() {
    override val serviceName: String = "user"

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DataServiceEntryPoint {
        /**
         * Only user() is read in this class; getUploadManager is declared on the entry point
         * alongside it.
         */
        fun user(): AuthorRepo

        fun getUploadManager(): UploadManager
    }

    /**
     * A getter, so every read resolves the entry point from the application context again.
     */
    private val authorRepo: AuthorRepo
        get() = EntryPointAccessors.fromApplication(context, DataServiceEntryPoint::class.java).user()

    /**
     * For selfId, isSuccess is always true; data is whatever getLocalUserId returns.
     */
    override fun onResponse(action: String, params: Bundle): LiveData<Bundle>? = when (action) {
        "selfId" -> MutableLiveData(bundleOf("isSuccess" to true, "data" to context.getLocalUserId()))
        "getInfo" -> liveData {
            // The JsonObject goes back as a string, or null when data is null, so the receiver
            // parses it itself.
            val resource = authorRepo.getInfo()
            emit(
                bundleOf(
                    "isSuccess" to (resource.status == SUCCESS),
                    "data" to resource.data?.toString(),
                    "msg" to resource.message
                )
            )
        }
        "logout" -> liveData {
            val resource = authorRepo.logout()
            // The login page opens whether or not logout succeeded; the Bundle still reports the
            // repo's status and message.
            toLogin()
            emit(bundleOf("isSuccess" to (resource.status == SUCCESS), "msg" to resource.message))
        }
        else -> null
    }

    /** 打开登录页（清掉现有页面），登录后回到首页 */
    private fun toLogin() {
        // The action is the process name plus .LOGIN, and setPackage confines the intent to this
        // app. NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops the existing back stack.
        val intent = Intent(context.applicationInfo.processName + ".LOGIN").apply {
            setPackage(context.packageName)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("login_redirect", Redirect("/project/main"))
        }
        context.startActivity(intent)
    }
}
