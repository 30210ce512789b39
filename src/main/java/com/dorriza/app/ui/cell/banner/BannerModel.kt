/*
 * View model that passes a config key to AppRepo.getBanners and returns its LiveData of banner
 * categories; each BannerCell gets its own instance.
 */
package com.dorriza.app.ui.cell.banner

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.Category
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BannerModel @Inject constructor(app: Application, private val appRepo: AppRepo) : UIViewModel(app) {

    /** 配置 [configKey] 的宣传卡 */
    fun banners(configKey: String): LiveData<List<Category>> = appRepo.getBanners(configKey)
}
