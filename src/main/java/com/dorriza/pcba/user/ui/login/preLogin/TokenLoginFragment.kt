/*
 * A login page, opened through the "/user/token-login-page" route, that reacts to login callbacks
 * from its base class. It lays the status and navigation bars under the content, binds the
 * injected pre-login user to the layout, and builds the protocol text with two links. When the API
 * fails it shows the error message; when login succeeds it sets a result and leaves the page.
 */
package com.dorriza.pcba.user.ui.login.preLogin

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.navigationBar
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.back
import com.dorriza.base.ktx.setResult
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.databinding.ActivityPreLoginBinding
import com.dorriza.user.model.PreLoginUser
import com.dorriza.user.model.ProtocolChooseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/user/token-login-page")
class TokenLoginFragment : Hilt_TokenLoginFragment() {

    /**
     * This runs at construction, so both bars are set up before any view is created.
     */
    init {
        statusBar {
            invasion()
        }
        navigationBar {
            invasion()
        }
    }

    /**
     * Hilt fills this before onCreateContentView reads preLoginUser.user, so the binding never
     * meets an uninitialised property.
     */
    @Inject
    lateinit var preLoginUser: PreLoginUser

    override fun onLoginReady() {
        super.onLoginReady()
        loginModel.protocol.mode(16)
    }

    override fun onApiError(code: Int, apiError: ApiError) {
        super.onApiError(code, apiError)
        toast(apiError.message)
    }

    override fun onLoginSuccess(code: Int) {
        super.onLoginSuccess(code)
        // The result is set before back(), so it is already in place when the page closes.
        setResult(17)
        back()
    }

    override fun getProtocolChooseState(): ProtocolChooseState? {
        return ProtocolChooseState(R.drawable.ic_selected, textColor = R.color.white)
    }


    /**
     * The binding is built lazily on first access, which happens in onCreateContentView after
     * super has run.
     */
    private val binding: ActivityPreLoginBinding by dataBinding(R.layout.activity_pre_login)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.setUser(preLoginUser.user)
        binding.other.onClick {
            back()
        }

        // Each pair maps a shown label to a protocol key, so the two links resolve to
        // "user_protocol" and "user_privacy_protocol".
        binding.protocol.setProtocolText(
            resString(R.string.protocol_login),
            resColor(this, R.color.protocol_color),
            false,
            resString(R.string.user_protocol) to "user_protocol",
            resString(R.string.private_protocol) to "user_privacy_protocol"
        )
    }
}
