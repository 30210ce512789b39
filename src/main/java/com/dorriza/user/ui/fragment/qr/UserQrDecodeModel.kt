/*
 * Wraps two AuthorRepo calls on scanned content in LiveData for a fragment: decode first, then
 * confirm with the same content string.
 */
package com.dorriza.user.ui.fragment.qr

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.model.QrInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 扫码内容：解析与确认（如扫码登录）
 */
@HiltViewModel
class UserQrDecodeModel @Inject constructor(app: Application, private val authorRepo: AuthorRepo) : UIViewModel(app) {

    /**
     * The liveData builder runs the repo call when the LiveData gets an active observer, then
     * emits the single Resource it returns.
     */
    fun decode(content: String): LiveData<Resource<QrInfo>> = liveData { emit(authorRepo.qrDecode(content)) }

    fun confirm(content: String): LiveData<Resource<Any?>> = liveData { emit(authorRepo.qrConfirm(content)) }
}
