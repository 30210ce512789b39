/*
 * Base for the Activity's login pages. Every subclass shares one LoginImplModel from the Activity,
 * so input, consent and results carry over between pages. onCreate passes the page parameters to
 * onRestoreState. onViewCreated wires the consent checkbox, turns each non-null loginError into a
 * single onError call, and then tries one-tap login unless a subclass disables it or
 * loginRouteOnCreate was called. setLoading adds or removes a single centred ProgressBar in the
 * base layout's other container.
 */
package com.dorriza.user.ui.fragment.login

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.startRouteForResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.power.singlelogin.SingleLoginService
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.user.R
import com.dorriza.user.model.ProtocolChooseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 登录页基类：Activity 范围的 [loginModel]，协议勾选（user_protocol_choose），登录结果与错误的回调，
 * 以及一键登录：页面创建时没有打开别的登录页（[loginRouteOnCreate]）就先试一键登录，
 * 不可用或失败时退回账号登录（本页的登录方式）。
 */
@AndroidEntryPoint
open class LoginFragment : Hilt_LoginFragment() {

    /** 一键登录服务（Config.setSingleLoginService），没有时为 null */
    @Inject
    @JvmField
    var mSingleLogin: SingleLoginService? = null

    /**
     * Activity-scoped, so every login fragment of the same Activity sees the same instance.
     */
    val loginModel: LoginImplModel by activityViewModels()

    /** 页面创建时已打开别的登录页，不再试一键登录 */
    private var routeOpenedOnCreate = false

    private var loadingView: View? = null

    /** 协议勾选的样式，null 为默认 */
    open fun getProtocolChooseState(): ProtocolChooseState? = null

    /** 是否试一键登录 */
    open fun singleLoginEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = Bundle()
        activity?.intent?.extras?.let { extra.putAll(it) }
        // Added after the extras, so an argument replaces an Activity extra with the same key.
        arguments?.let { extra.putAll(it) }
        onRestoreState(extra)
    }

    /** 页面的参数（Activity 的 extras 与 arguments），如 login_redirect */
    open fun onRestoreState(extra: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProtocolChoose(view)
        loginModel.loginError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            // Cleared before handling, so the same error is not delivered again when an observer
            // attaches later, for example to a recreated view.
            loginModel.errorHandled()
            setLoading(false)
            onError(error.first, error.second)
        }
        // To take effect, loginRouteOnCreate has to be called before this line runs.
        if (singleLoginEnabled() && !routeOpenedOnCreate) startSingleLogin()
    }

    private fun setupProtocolChoose(view: View) {
        val choose = view.findViewById<ImageView>(R.id.user_protocol_choose) ?: return
        val state = getProtocolChooseState()
        // A textColor of 0 keeps the layout's colour; any other value is resolved through
        // resColor.
        state?.textColor?.takeIf { it != 0 }?.let {
            view.findViewById<TextView>(R.id.user_protocol)?.setTextColor(resColor(this, it))
        }
        choose.setOnClickListener { loginModel.protocol.toggle() }
        loginModel.protocolState.observe(viewLifecycleOwner) { chosen ->
            if (chosen == true) {
                // The custom drawable applies only to the chosen state; the unchosen image is
                // always the default one.
                choose.setImageResource(state?.drawable ?: R.drawable.user_ic_protocol_chosen)
            } else {
                choose.setImageResource(R.drawable.user_ic_protocol_unchosen)
            }
        }
    }

    private fun startSingleLogin() {
        val service = mSingleLogin
        // With no one-tap service, any loading indicator is cleared and the page's own login
        // stays.
        if (service == null) {
            setLoading(false)
            return
        }
        service.login(this) { token ->
            if (token.isNullOrEmpty()) {
                // One-tap sign-in is not available: the page's own (account) login stays.
                setLoading(false)
            } else {
                // The outcome then arrives as REQUEST_SINGLE on loginState, or through loginError.
                loginModel.submitSingleToken(token)
            }
        }
    }

    /** 页面创建时已打开别的登录页（如以上次账号登录），不再试一键登录 */
    fun loginRouteOnCreate() {
        routeOpenedOnCreate = true
    }

    /** 打开登录页 [route]，结果交给 [onResult] */
    fun launchRouteForResult(route: String, onResult: (ActivityResult) -> Unit) {
        startRouteForResult(route, onActivityResult = onResult)
    }

    /** 显示或隐藏加载中 */
    fun setLoading(loading: Boolean) {
        // Does nothing without the base binding.
        val other = baseBinding?.other ?: return
        if (!loading) {
            loadingView?.let { other.removeView(it) }
            loadingView = null
            return
        }
        // Repeated show calls keep a single indicator.
        if (loadingView != null) return
        loadingView = ProgressBar(requireContext()).also {
            other.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    /** 登录 [requestId] 失败 */
    open fun onError(requestId: Int, apiError: ApiError) {
    }

    /** 别的登录页（请求 [requestId]）登录成功 */
    open fun onLoginResult(requestId: Int) {
        // Publishes requestId on the shared loginState. Each page filters it for its own id;
        // AccountLoginFragment, for example, reacts only to 1.
        setLoading(false)
        loginModel.loginDone(requestId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator went with the view hierarchy, so only the reference is dropped. A later
        // setLoading(false) then has nothing to remove.
        loadingView = null
    }
}
