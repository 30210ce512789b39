/*
 * Answers data requests for the "app" service. The "profession" action loads "user.info" through
 * SettingRepo and maps each result to a Bundle, and every other action gives null. SettingRepo is
 * obtained through a Hilt entry point from the application context.
 */
package com.dorriza.appimpl

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.network.repo.SUCCESS
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ApplicationComponent

class AppDataService : DataService() {
    override val serviceName: String = "app"

    /**
     * This entry point lets code that is not injected read SettingRepo from the application
     * component.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface DataServiceEntryPoint {
        fun settingRepo(): SettingRepo
    }

    override fun onResponse(action: String, params: Bundle): LiveData<Bundle>? {
        return when (action) {
            "profession"->{
                settingRepo.load("user.info", action).map {
                    // On success, data such as "a,b" becomes ["a","b"]. Null data gives a null
                    // array while isSuccess is still true.
                    if (it.status == SUCCESS) {
                        bundleOf(
                            "data" to it.data?.split(",")?.toTypedArray(),
                            "isSuccess" to true
                        )
                    } else bundleOf("isSuccess" to false, "msg" to it.message)
                }
            }
            else->null
        }
    }

    /**
     * The getter runs the entry point lookup again on every access.
     */
    private val settingRepo: SettingRepo
        get() {
            return EntryPointAccessors.fromApplication(context, DataServiceEntryPoint::class.java).settingRepo()
        }

}
