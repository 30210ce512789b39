/*
 * Exposes AuthorRepo's password reset steps as one-shot LiveData: send a code, check it, then
 * reset the password with phone, code and new password.
 */
package com.dorriza.user.ui.fragment.setPwd

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 设置（找回）密码：发验证码、校验验证码、以验证码设新密码
 */
@HiltViewModel
class SetPwdModel @Inject constructor(app: Application, private val authorRepo: AuthorRepo) : UIViewModel(app) {

    /**
     * sendCode and checkCode both pass TYPE, which marks the code as one for setting a password;
     * resetPassword takes no type.
     */
    fun sendCode(phone: String): LiveData<Resource<Any?>> = liveData { emit(authorRepo.sendCode(phone, TYPE)) }

    fun checkCode(phone: String, code: String): LiveData<Resource<Any?>> =
        liveData { emit(authorRepo.checkCode(phone, code, TYPE)) }

    fun resetPassword(phone: String, code: String, password: String): LiveData<Resource<Any?>> =
        liveData { emit(authorRepo.resetPassword(phone, code, password)) }

    companion object {
        const val TYPE = "password"
    }
}
