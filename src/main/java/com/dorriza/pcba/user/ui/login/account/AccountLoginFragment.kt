/*
 * Builds an account login screen on top of a generated Hilt base class. The init block styles the
 * status bar, and onCreateContentView sets up the system bar, the protocol text and an added help
 * link. The loginState observer keeps the right-hand bar text and the title in step with the
 * current state, and tapping the right view flips that state, which runs the observer again. Login
 * success returns a result and closes the page, while API errors show their message as a toast.
 */
package com.dorriza.pcba.user.ui.login.account

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.dimen
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.observe
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.ktx.setResult
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.utils.dp2px
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.ui.problem.ProblemDialog
import com.dorriza.ui.ktx.findView

@Route(path = "/user/account-login-page")
class AccountLoginFragment : Hilt_AccountLoginFragment() {
    /**
     * Nullable because the view may not be found, so the observer sets its text with a safe call.
     */
    private val titleView: TextView? by findView(R.id.title)

    init {
        // Set up in the constructor, before onCreateContentView runs.
        statusBar {
            setContentColor(true)
            setBackgroundColor(resColor(this@AccountLoginFragment, R.color.background))
        }
    }

    /**
     * The base title is left empty, and the visible heading comes from titleView instead.
     */
    override fun getPageTitle(): String {
        return ""
    }

    override fun onLoginSuccess(code: Int) {
        super.onLoginSuccess(code)
        // A successful login hands result 17 back to the caller and closes this page.
        setResult(17)
        finish()
    }

    override fun onApiError(
        code: Int,
        apiError: ApiError
    ) {
        // The base handling runs first, then the error message is shown as a toast.
        super.onApiError(code, apiError)
        toast(apiError.message)
    }

    /**
     * Created lazily on the first help tap, and the same dialog instance is reused on later taps.
     */
    private val problemDialog by lazy {
        instantiateFragment(ProblemDialog::class) as ProblemDialog
    }

    override fun onCreateContentView(
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        super.onCreateContentView(parent, savedInstanceState)

        // When ApiManager reports no login, accountInfo is reset to an empty string before the
        // views are set up.
        if (!ApiManager.isLogin()){
            mLoginViewModel.accountInfo.set("")
        }

        systemBar().rightView.findViewById<TextView>(R.id.tvRightText)
            .setTextColor(resColor(this, R.color.defaultText))
        passwordInput()?.setHint(R.string.user_hint_password)
        // state 1 is password login, anything else is code login
        mLoginViewModel.loginState.observe(viewLifecycleOwner) { state ->
            if (state != 1) {
                systemBar().setRightText(resString(R.string.phone_prw_login))
                titleView?.text = resString(R.string.user_login_title)
            } else {
                systemBar().setRightText(resString(R.string.code_login))
                titleView?.text = resString(R.string.phone_prw_login)
            }
        }
        systemBar().setBackgroundColor(resColor(this, R.color.background))
        // The params are assigned back so the width change to WRAP_CONTENT takes effect.
        systemBar().rightView.layoutParams = systemBar().rightView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        systemBar().rightView.click(0L) {
            // 1 becomes 2, and any other value, including 2, becomes 1; the observer then swaps
            // the right text and the title.
            mLoginViewModel.loginState.set(if (mLoginViewModel.loginState.get() == 1) 2 else 1)
        }

        // Each pair links a displayed protocol name to the key it opens.
        protocolText()?.setProtocolText(
            resString(R.string.protocol_login),
            resColor(this, R.color.protocol_color),
            false,
            resString(R.string.user_protocol) to "user_protocol",
            resString(R.string.private_protocol) to "user_privacy_protocol"
        )
        //help
        val help = TextView(context)
        // The help view is attached only when a content view exists, but its text and click
        // handling are set either way.
        getContentView()?.let { content ->
            content.addView(help)
            (help.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.user_login_submit
                startToStart = R.id.user_login_submit
                endToEnd = R.id.user_login_submit
                topMargin = dp2px(20)
            }.also {
                help.layoutParams = it
            }
        }
        help.paint.isFakeBoldText = true
        help.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.text_small))
        help.text = resString(R.string.help_text)
        help.setTextColor(resColor(this, R.color.protocol_color))
        help.onClick {
            // Shown with childFragmentManager, so the dialog belongs to this fragment.
            problemDialog.show(childFragmentManager)
        }
    }
}
