package com.dorriza.content.ui.cell.comment

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 评论底栏的 ViewModel（由 Hilt 的 ViewModel 工厂按类名提供）
 */
@HiltViewModel
class CommentBottomModel @Inject constructor(app: Application) : UIViewModel(app)
