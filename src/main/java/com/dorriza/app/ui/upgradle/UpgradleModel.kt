/*
 * Gives UpgradleDialog the newer version as LiveData. Each newVersion call wraps one
 * SubUpgradleModel.newVersion query in a liveData builder, which runs when the data first gets an
 * active observer.
 */
package com.dorriza.app.ui.upgradle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.UpgradleInfo
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpgradleModel @Inject constructor(app: Application, settingRepo: SettingRepo) : UIViewModel(app) {

    /**
     * Built here from the injected Application and SettingRepo rather than injected itself.
     */
    private val subModel = SubUpgradleModel(app, settingRepo)

    /** 比当前版本新的版本，没有时 data 为 null */
    fun newVersion(): LiveData<Resource<UpgradleInfo?>> = liveData {
        emit(subModel.newVersion())
    }
}
