/*
 * Holds the password flow's state for the activity: phone, verified code and current step. All
 * three live in SavedStateHandle, so they survive recreation and are saved with the page state.
 */
package com.dorriza.pcba.user.ui.setPwd

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 设置密码的流程（Activity 范围）：手机号、校验过的验证码与当前步骤，随页面状态保存
 */
@HiltViewModel
class ForgetModel @Inject constructor(
    app: Application,
    private val savedStateHandle: SavedStateHandle
) : UIViewModel(app) {

    /**
     * Reads as an empty string until a value is set.
     */
    var phone: String
        get() = savedStateHandle.get<String>(KEY_PHONE).orEmpty()
        set(value) = savedStateHandle.set(KEY_PHONE, value)

    /**
     * Set by VerifyCodeFragment only after the server accepts the code, then sent with the new
     * password.
     */
    var code: String
        get() = savedStateHandle.get<String>(KEY_CODE).orEmpty()
        set(value) = savedStateHandle.set(KEY_CODE, value)

    /** 当前步骤：[STEP_PHONE]、[STEP_CODE]、[STEP_PASSWORD] */
    val step: LiveData<Int> = savedStateHandle.getLiveData(KEY_STEP, STEP_PHONE)

    /**
     * Writing the key updates the LiveData from getLiveData, so observers fire. The value is not
     * range-checked.
     */
    fun toStep(step: Int) {
        savedStateHandle.set(KEY_STEP, step)
    }

    companion object {
        const val STEP_PHONE = 0
        const val STEP_CODE = 1
        const val STEP_PASSWORD = 2
        private const val KEY_PHONE = "phone"
        private const val KEY_CODE = "code"
        private const val KEY_STEP = "step"
    }
}
