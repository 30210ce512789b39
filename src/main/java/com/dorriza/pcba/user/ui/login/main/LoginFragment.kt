/*
 * Drives the login screen, offering one-key carrier login through UMSingleLogin, WeChat
 * authorization and a route to account login, all feeding the inherited loginModel. On content
 * creation it pads the protocol links above the navigation bar and configures the one-key auth
 * page. It then opens the token login route when token is non-empty, or else shows loading.
 * Successful routes report through onLoginResult, which resets loginModel, while each loginState
 * emission hands off to LoginLaunchHelper before routing to the main project page.
 */
package com.dorriza.pcba.user.ui.login.main

import android.os.Bundle
import android.view.ViewGroup
import com.erolc.exbar.bar.Bar
import com.erolc.exbar.navigationBar
import com.erolc.exbar.statusBar
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.getDrawableCompat
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.logDebug
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ktx.toast
import com.dorriza.base.ktx.startRouteForResult
import com.dorriza.base.ktx.startRoute
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.databinding.ActivityLoginHomeBinding
import com.dorriza.pcba.user.ui.protocol.ProtocolDialog
import com.dorriza.umengverify.login.UMSingleLogin
import com.dorriza.user.model.ProtocolChooseState
import com.dorriza.user.ui.fragment.login.LoginLaunchHelper
import com.dorriza.wechat.WeChat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    val binding by dataBinding<ActivityLoginHomeBinding>(R.layout.activity_login_home)

    private val statusBar: Bar by statusBar { invasion() }

    val naviBar by navigationBar { invasion() }

    override fun getProtocolChooseState(): ProtocolChooseState? =
        ProtocolChooseState(R.drawable.ic_selected, textColor = R.color.white)

    /**
     * Must be assigned before onCreateContentView reads it, since reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    val helper by lazy {
        LoginLaunchHelper(loginModel)
    }

    fun initUMSingleLogin() {
        // The user and privacy protocol links on the auth page are built by appending html?key=...
        // to this base URL.
        val baseUrl = ServiceManager.baseUrl(requireContext()).getBaseUrl("sys/v1/page")
        UMSingleLogin.config(this) { verifyHelper ->
            verifyHelper?.also {
                //设置自定义控件
                addAuthRegisterXmlConfig(it, R.layout.activity_single_login) {
                }
                configureAuthUi(it) {
                    it
                        //顶部导航栏信息
                        .setNavHidden(true)
                        //隐藏状态栏
                        .setStatusBarHidden(true)
                        .setNumberColor(resColor(requireContext(), R.color.white))
                        .setNumFieldOffsetY_B(260)
                        .setSloganTextColor(resColor(requireContext(), R.color.white))
                        .setSloganTextSize(15)
                        .setSloganOffsetY_B(320)
                        .setLogBtnBackgroundDrawable(requireContext().getDrawableCompat(R.drawable.white_point_4))
                        .setLogBtnHeight(43).setLogBtnTextSize(15)
                        .setLogBtnOffsetY_B(200)
                        .setSwitchAccText(requireContext().getStringRes(R.string.switch_other_account))
                        .setSwitchAccTextColor(resColor(requireContext(), R.color.white))
                        .setSwitchAccTextSize(12)
                        .setSwitchOffsetY_B(150)
                        .setAppPrivacyOne("用户协议", "${baseUrl}html?key=user_protocol")
                        .setAppPrivacyTwo("隐私政策", "${baseUrl}html?key=user_privacy_protocol")
                }
                it.setUIClickListener { code, context, jsonObj ->
                    // 700001: user chose to switch to another login method
                    if (code == "700001") {
                        // activity is null once the fragment is detached, and then the quit is
                        // skipped; otherwise quitting is posted to the main thread.
                        this@LoginFragment.activity?.runOnUiThread {
                            UMSingleLogin.quitLoginPage()
                        }
                    }
                }
            }
        }
    }

    val handler by lazy {
        WeChat.createAuthHandler(this) {
            // Results with any other errCode are dropped, and a null code is submitted as an empty
            // string.
            if (it.errCode == 0) {
                loginModel.submitAuthCode(it.code ?: "")
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.apply {


            // Bottom padding equals the navigation bar height, so the protocol text sits above the
            // bar.
            protocolGroup.setPadding(protocolGroup.paddingLeft, protocolGroup.paddingTop, protocolGroup.paddingRight, naviBar.getHeight())
            userProtocol.setProtocolText(
                requireContext().getStringRes(R.string.protocol_login), resColor(requireContext(), R.color.protocol_color), false,
                requireContext().getStringRes(R.string.user_protocol) to "user_protocol",
                requireContext().getStringRes(R.string.private_protocol) to "user_privacy_protocol"
            )

            initUMSingleLogin()



            // A non-empty token opens the token login page first, where result code 17 selects
            // choice 0 and reports request 16 to onLoginResult; with an empty token the screen
            // only shows loading.
            if (token.isNotEmpty()) {
                launchRouteForResult("/user/token-login-page".toRoute()) {
                    if (it.resultCode == 17) {
                        loginModel.setChoice(0)
                        onLoginResult(16)
                    }
                }
                loginRouteOnCreate()
            } else {
                setLoading(true)
            }


            wechatLogin.click {
                // Only an explicit false blocks login and shows the protocol dialog, so a null
                // state value falls through to handler.login().
                if (loginModel.protocolState.value == false) {
                    (instantiateFragment(ProtocolDialog::class) as ProtocolDialog).show(childFragmentManager)
                    return@click
                }

                handler.login()
            }
            phoneLogin.click {
                // Result code 17 marks a successful account login, which is reported as request 1.
                startRouteForResult("/user/account-login-page".toRoute()) {
                    if (it.resultCode == 17) {
                        onLoginResult(1)
                        logDebug(this@LoginFragment, "login password success")
                    }
                }
            }

            // Any activity event whose bundle has wechat set to true starts the same WeChat
            // authorization as the button, without checking the protocol state.
            requireActivity().observeEvent {
                if (it.getBoolean("wechat")) {
                    handler.login()
                }
            }
            // Every loginState emission logs the refresh token and runs the launch helper, which
            // then routes to /project/main.
            loginModel.loginState.observe(this@LoginFragment, {
                logDebug(this@LoginFragment, "ref::::" + loginModel.refToken())
                helper.launch(this@LoginFragment) {
                    startRoute("/project/main")
                }
            })
        }

    }



    override fun onError(requestId: Int, apiError: ApiError) {
        super.onError(requestId, apiError)
        // Runs after the base handling and shows the error message for every failed request.
        toast(apiError.message)
    }

    override fun onLoginResult(requestId: Int) {
        super.onLoginResult(requestId)
        // Because this runs after the base handling, the login model is cleared for both the token
        // route (16) and the account route (1).
        loginModel.reset()
    }

    override fun onRestoreState(extra: Bundle) {
        super.onRestoreState(extra)
        // If helper has not been built yet, referencing it here creates it lazily from loginModel.
        helper.restoreState(extra)
    }
}
