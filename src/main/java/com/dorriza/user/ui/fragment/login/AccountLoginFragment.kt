/*
 * Login page for phone plus password or SMS code, built on LoginFragment and sharing its
 * Activity-wide LoginImplModel. The phone field is bound both ways to accountInfo, and the
 * password and code fields write into the model on every edit. Because of this, submit only checks
 * consent and a non-empty phone before calling loginByAccount. The model's account loginState
 * decides which input is visible. The shared loginState reports success here only for
 * REQUEST_ACCOUNT. Failures reach onError from the base class, which forwards to onApiError and
 * then onLoginFailed.
 */
package com.dorriza.user.ui.fragment.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.dorriza.base.ktx.observe
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.components.NavBar
import com.dorriza.user.R

/**
 * 账号登录页基类：手机号 + 密码或验证码（[mLoginViewModel] 的 loginState 1 / 2），勾选协议后登录。
 * 成功时 [onLoginSuccess]，失败时 [onApiError] 与 [onLoginFailed]。
 */
open class AccountLoginFragment : LoginFragment() {

    init {
        // Set in the constructor, before any view is created.
        setLayout(R.layout.user_fragment_account_login)
    }

    /** 手机号与登录方式 */
    val mLoginViewModel: LoginImplModel.AccountLoginState get() = loginModel.accountLogin

    /** 标题栏中间的文字 */
    open fun getPageTitle(): String = resString(R.string.user_account_login_title)

    /**
     * One-tap login is never tried from this page.
     */
    override fun singleLoginEnabled(): Boolean = false

    /** 标题栏 */
    fun systemBar(): NavBar = getTitleBar()

    /**
     * These lookups return null before the view exists and after it is destroyed.
     */
    fun passwordInput(): EditText? = view?.findViewById(R.id.user_password)

    fun protocolText(): TextView? = view?.findViewById(R.id.user_protocol)

    /** 内容（ConstraintLayout） */
    fun getContentView(): ViewGroup? = view?.findViewById(R.id.user_account_content)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        systemBar().setTitle(getPageTitle())
        systemBar().visibility = View.VISIBLE
        val phone = parent.findViewById<EditText>(R.id.user_phone)
        val password = parent.findViewById<EditText>(R.id.user_password)
        val code = parent.findViewById<EditText>(R.id.user_code)
        val codeRow = parent.findViewById<View>(R.id.user_code_row)
        // The phone field starts from the shared account value, so a number typed on another login
        // page of the same Activity is carried over.
        phone.setText(mLoginViewModel.accountInfo.get())
        phone.doAfterTextChanged { mLoginViewModel.accountInfo.set(it?.toString()) }
        // The equality check breaks a loop: setText fires doAfterTextChanged, which would set
        // accountInfo again.
        mLoginViewModel.accountInfo.observe(viewLifecycleOwner) { if (it != phone.text.toString()) phone.setText(it) }
        password.doAfterTextChanged { loginModel.password.set(it?.toString()) }
        code.doAfterTextChanged { loginModel.code.set(it?.toString()) }
        // State 1 shows the password field. Any other value, such as 2, hides it and shows the
        // code row instead.
        mLoginViewModel.loginState.observe(viewLifecycleOwner) { state ->
            password.visibility = if (state == 1) View.VISIBLE else View.GONE
            codeRow.visibility = if (state == 1) View.GONE else View.VISIBLE
        }
        parent.findViewById<TextView>(R.id.user_send_code).setOnClickListener {
            // Sending needs a phone number. sendCode reads the model's account field, which is the
            // same field as accountInfo.
            if (mLoginViewModel.accountInfo.get().isNullOrEmpty()) {
                toast(resString(R.string.user_phone_hint))
                return@setOnClickListener
            }
            loginModel.sendCode { resource ->
                toast(if (resource.status == SUCCESS) resString(R.string.user_code_sent) else resource.message.orEmpty())
            }
        }
        parent.findViewById<TextView>(R.id.user_login_submit).setOnClickListener { submit() }
        // The model is shared by the Activity's login pages, so other request ids, such as
        // REQUEST_TOKEN, are ignored here.
        loginModel.loginState.observe(viewLifecycleOwner) { requestId ->
            if (requestId == LoginImplModel.REQUEST_ACCOUNT) onLoginSuccess(requestId)
        }
    }

    private fun submit() {
        // A null value counts as not agreed.
        if (loginModel.protocolState.value != true) {
            toast(resString(R.string.user_protocol_required))
            return
        }
        if (mLoginViewModel.accountInfo.get().isNullOrEmpty()) {
            toast(resString(R.string.user_phone_hint))
            return
        }
        // Loading is cleared by onLoginSuccess on success, or by the base class's error observer
        // on failure.
        setLoading(true)
        loginModel.loginByAccount()
    }

    override fun onError(requestId: Int, apiError: ApiError) {
        super.onError(requestId, apiError)
        onApiError(apiError.code, apiError)
        onLoginFailed(apiError.code)
    }

    /** 账号登录成功 */
    open fun onLoginSuccess(code: Int) {
        setLoading(false)
    }

    open fun onLoginFailed(code: Int) {
    }

    /** 登录接口的错误 */
    open fun onApiError(code: Int, apiError: ApiError) {
    }
}
