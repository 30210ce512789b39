/*
 * Fetches a web page's content by key for BaseWebFragment. loadPage returns a liveData that emits
 * one SettingRepo.getWebPage result once it is observed, and every call starts a fresh fetch.
 */
package com.dorriza.app.ui.web

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.Web
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseWebModel @Inject constructor(app: Application, private val settingRepo: SettingRepo) : UIViewModel(app) {

    /** 按 key 读取的页面内容 */
    fun loadPage(key: String): LiveData<Resource<Web>> = liveData {
        emit(settingRepo.getWebPage(key))
    }
}
