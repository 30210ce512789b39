/*
 * Hands the fragment a LiveData for one setting, looked up by key in SettingRepo. Each call to
 * setting asks the repository again, so the fragment calls it once per view.
 */
package com.dorriza.app.ui.fragment.sys

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.Setting
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SysSettingModel @Inject constructor(
    app: Application,
    private val settingRepo: SettingRepo,
    val requestHandler: RequestHandler
) : UIViewModel(app) {

    /** 设置 [key] 及其各项值 */
    fun setting(key: String): LiveData<Resource<Setting>> = settingRepo.getSetting(key)
}
