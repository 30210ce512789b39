/*
 * Re-login page that signs in with the stored refresh token through the shared LoginImplModel. The
 * click handler and result observer are set after the base class has wired consent and error
 * handling. onLoginReady runs last, as a hook for subclasses.
 */
package com.dorriza.user.ui.fragment.login

import android.view.View
import android.os.Bundle
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.user.R

/**
 * 以上次登录的账号再登录的页面基类：点 user_login_submit（已同意协议时）以 refreshToken 登录，
 * 成功时 [onLoginSuccess]，失败时 [onApiError]
 */
open class BasePreLoginFragment : LoginFragment() {

    override fun singleLoginEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The submit view is optional here; without it, nothing starts a token login.
        view.findViewById<View>(R.id.user_login_submit)?.setOnClickListener {
            if (loginModel.protocolState.value != true) {
                toast(resString(R.string.user_protocol_required))
                return@setOnClickListener
            }
            setLoading(true)
            loginModel.loginByToken()
        }
        // Only REQUEST_TOKEN results are handled. Loading is cleared before the hook, so overrides
        // need not clear it.
        loginModel.loginState.observe(viewLifecycleOwner) { requestId ->
            if (requestId == LoginImplModel.REQUEST_TOKEN) {
                setLoading(false)
                onLoginSuccess(requestId)
            }
        }
        onLoginReady()
    }

    /** 页面就绪 */
    open fun onLoginReady() {
    }

    override fun onError(requestId: Int, apiError: ApiError) {
        super.onError(requestId, apiError)
        onApiError(apiError.code, apiError)
    }

    open fun onApiError(code: Int, apiError: ApiError) {
    }

    open fun onLoginSuccess(code: Int) {
    }
}
