/*
 * Wraps UserService for callers: the profile fetch becomes LiveData, and a tag update is passed
 * through requestResource to produce a Resource.
 */
package com.dorriza.pcba.user.api.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dorriza.base.ktx.requestResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResult
import com.dorriza.pcba.user.api.UserService
import com.dorriza.pcba.user.model.UserInfo

class UserRepo(context: Context) : BaseRepo(context) {

    /**
     * Lazy, so the service is looked up the first time service is read, not when the repo is
     * built.
     */
    private val serviceDelegate: Lazy<UserService> =
        findService()

    /**
     * Every read returns the same lazily created instance.
     */
    val service
        get() = serviceDelegate.value

    // Unwraps the result's data; API errors are only logged
    fun getUserInfo(): LiveData<UserInfo?> = service.getUserInfo()
        .mapResult()
        .asLiveData()

    /**
     * Suspends until the PUT completes, and requestResource then turns the Result into a Resource.
     */
    suspend fun setTags(tags: String): Resource<Any?> = requestResource { service.setTags(tags) }
}
