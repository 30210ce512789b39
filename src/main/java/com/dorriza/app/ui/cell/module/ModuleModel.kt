/*
 * View model that passes a config key to AppRepo.getModules and returns its LiveData of module
 * categories for ModuleCell.
 */
package com.dorriza.app.ui.cell.module

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.Category
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModuleModel @Inject constructor(app: Application, private val appRepo: AppRepo) : UIViewModel(app) {

    /** 配置 [configKey] 的发现页模块 */
    fun modules(configKey: String): LiveData<List<Category>> = appRepo.getModules(configKey)
}
