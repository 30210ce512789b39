/*
 * View model that holds the config key BannerAndModuleCell reads from its arguments; the key is
 * empty when none is given.
 */
package com.dorriza.app.ui.cell.bam

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 宣传卡加发现页模块的单元：配置 key（参数 "configKey"）
 */
@HiltViewModel
class AppBothModel @Inject constructor(app: Application) : UIViewModel(app) {

    var configKey: String = ""
}
