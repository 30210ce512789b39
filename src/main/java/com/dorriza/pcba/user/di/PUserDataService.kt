/*
 * Answers cross-module data requests for the "user" service. The action name selects a query, and
 * the reply is LiveData of a Bundle. For "userInfo", the repo's profile LiveData is mapped into a
 * Bundle of four fields. The repo is pulled from Hilt's singleton component through an entry
 * point, because this class is registered with AutoService and not injected.
 */
package com.dorriza.pcba.user.di

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.google.auto.service.AutoService
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.ktx.createBundle
import com.dorriza.pcba.user.api.repo.UserRepo

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@AutoService(DataService::class)
class PUserDataService : DataService() {
    override val serviceName: String = "user"

    /**
     * Any action other than "userInfo" returns null, not LiveData.
     */
    override fun onResponse(
        action: String,
        params: Bundle
    ): LiveData<Bundle>? = when (action) {
        "userInfo" -> {
            // A null profile still produces a Bundle, with all four values null.
            getUserRepo().getUserInfo().map {
                createBundle(
                    "points" to it?.points,
                    "muteTime" to it?.muteTime,
                    "signinDays" to it?.signinDays,
                    "exp" to it?.exp,
                )
            }
        }
        else -> null
    }

    fun getUserRepo(): UserRepo = EntryPointAccessors.fromApplication(
        context, DataServiceEntryPoint::class.java
    ).userRepo()

    /**
     * Lets code outside Hilt injection get a UserRepo from the singleton component.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface DataServiceEntryPoint {
        fun userRepo(): UserRepo
    }
}
