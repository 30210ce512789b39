/*
 * Holds the login pages' shared input and runs every kind of login through one private login
 * helper. Each call launches an API request. On success it syncs block ids and then posts the
 * request id to loginState. On failure it posts the id with an ApiError to loginError, which pages
 * clear through errorHandled. account, password and code are fields the pages write as the user
 * types. accountLogin wraps the same account field, so the phone number is shared.
 */
package com.dorriza.user.ui.fragment.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.api.repo.BlockRepo
import com.dorriza.user.model.LoginUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 登录页（Activity 范围）的状态与登录请求。每种登录以请求 id 区分（见 [REQUEST_ACCOUNT] 等）：
 * 登录成功时 [loginState] 发出该 id，失败时 [loginError] 发出 id 与错误。
 */
@HiltViewModel
class LoginImplModel @Inject constructor(
    app: Application,
    private val authorRepo: AuthorRepo,
    private val blockRepo: BlockRepo
) : UIViewModel(app) {

    /** 手机号 */
    val account = ObservableField<String>()

    val password = ObservableField<String>()

    val code = ObservableField<String>()

    /** 账号登录页的状态：手机号与登录方式 */
    val accountLogin = AccountLoginState(account)

    /** 协议勾选 */
    val protocol = ProtocolConsent()

    /** 是否已同意协议 */
    val protocolState: LiveData<Boolean> get() = protocol.chosen

    private val _loginState = MutableLiveData<Int>()

    /** 登录完成：值为登录的请求 id */
    val loginState: LiveData<Int> get() = _loginState

    /**
     * Nullable so a handled error can be cleared without looking like a new failure.
     */
    private val _loginError = MutableLiveData<Pair<Int, ApiError>?>()

    /** 登录失败：请求 id 与错误（处理后为 null） */
    val loginError: LiveData<Pair<Int, ApiError>?> get() = _loginError

    /** 用户选的登录方式（0 为以上次的账号登录），-1 为未选 */
    var choice = -1
        private set

    fun setChoice(choice: Int) {
        this.choice = choice
    }

    /** 上次登录留下的 refreshToken */
    fun refToken(): String = authorRepo.loginToken

    /** 登录 [requestId] 完成 */
    fun loginDone(requestId: Int) {
        // Uses setValue, so it must be called on the main thread.
        _loginState.value = requestId
    }

    fun errorHandled() {
        _loginError.value = null
    }

    /** 微信授权码登录 */
    fun submitAuthCode(code: String) = login(REQUEST_WECHAT) { authorRepo.loginByWechat(code) }

    /** 一键登录的 token 登录 */
    fun submitSingleToken(token: String) = login(REQUEST_SINGLE) { authorRepo.loginBySingle(token) }

    /** 以上次登录的账号登录 */
    fun loginByToken() = login(REQUEST_TOKEN) { authorRepo.loginByToken() }

    /** 手机号 + 密码（方式 1）或验证码（方式 2）登录 */
    fun loginByAccount() {
        val phone = account.get().orEmpty()
        // Any state other than 1, including null, takes the code path.
        if (accountLogin.loginState.get() == 1) {
            login(REQUEST_ACCOUNT) { authorRepo.loginByPassword(phone, password.get().orEmpty()) }
        } else {
            login(REQUEST_ACCOUNT) { authorRepo.loginByCode(phone, code.get().orEmpty()) }
        }
    }

    /** 给 [account] 发登录验证码；结果交给 [result] */
    fun sendCode(result: (Resource<Any?>) -> Unit) {
        val phone = account.get().orEmpty()
        // An empty phone is still sent as an empty string; AccountLoginFragment checks for it
        // before calling.
        launchApi { result(authorRepo.sendCode(phone, "login")) }
    }

    private fun login(requestId: Int, body: suspend () -> Resource<LoginUser>) {
        launchApi {
            val resource = body()
            if (resource.status == SUCCESS) {
                // The blocked users of the new account are kept locally for the lists.
                blockRepo.syncBlockIds()
                loginDone(requestId)
            } else {
                // A missing message becomes "unKnow error"; the code is passed through from the
                // resource.
                _loginError.value = requestId to ApiError(resource.message ?: "unKnow error", resource.code)
            }
        }
    }

    /** 清掉这次输入的密码、验证码与所选方式（登录状态不变） */
    fun reset() {
        // The phone number and the protocol consent are also kept.
        password.set(null)
        code.set(null)
        choice = -1
    }

    /** 协议勾选：[chosen] 是否已同意，[mode] 为征求同意的登录（请求 id） */
    class ProtocolConsent {
        val chosen = MutableLiveData(false)

        var mode = 0
            private set

        fun mode(mode: Int) {
            this.mode = mode
        }

        fun choose(chosen: Boolean) {
            this.chosen.value = chosen
        }

        /**
         * A null value counts as unchosen, so the first toggle sets true.
         */
        fun toggle() = choose(chosen.value != true)
    }

    /** 账号登录页：手机号 [accountInfo]，[loginState] 为 1 密码登录、2 验证码登录 */
    class AccountLoginState(val accountInfo: ObservableField<String>) {
        val loginState = ObservableField(1)
    }

    companion object {
        /**
         * These ids must stay distinct, because pages filter the shared loginState by these values
         * alone.
         */
        const val REQUEST_ACCOUNT = 1
        const val REQUEST_WECHAT = 2
        const val REQUEST_SINGLE = 3
        const val REQUEST_TOKEN = 16
    }
}
