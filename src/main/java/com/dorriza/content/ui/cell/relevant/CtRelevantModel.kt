package com.dorriza.content.ui.cell.relevant

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 相关内容单元的 ViewModel（由 Hilt 的 ViewModel 工厂按类名提供）
 */
@HiltViewModel
class CtRelevantModel @Inject constructor(app: Application) : UIViewModel(app)
