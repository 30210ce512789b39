package com.dorriza.pcba.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dorriza.base.route
import com.dorriza.base.ktx.appendText
import com.dorriza.base.ktx.clickableSpan
import com.dorriza.base.ktx.contentLayout
import com.dorriza.base.ktx.dialog
import com.dorriza.base.ktx.gotoWebPage
import com.dorriza.base.ktx.isPrivateAgreed
import com.dorriza.base.ktx.putBoolean
import com.dorriza.base.ktx.resourceString
import com.dorriza.base.startup.StartUp
import com.dorriza.base.ui.components.launchDispatch
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.backPressed
import com.dorriza.pcba.R
import com.dorriza.pcba.ui.activity.main.MainActivity
import com.dorriza.pcba.user.ui.login.main.LoginActivity
import com.dorriza.user.model.Redirect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : ComponentActivity() {
    init {
        contentLayout(R.layout.activity_splash)
    }

    //app初始化
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Users who already agreed skip the dialog and are routed at once.
        if (isPrivateAgreed()) {
            //初始化,路由跳转
            launchDispatch()
        } else {
            //用户协议
            val dialog = dialog(ConfirmationDialog::class, null) as ConfirmationDialog
            // Agreement dialog with clickable links to the user and privacy protocols, which open
            // the web page route.
            dialog.apply {
                title = resourceString(R.string.protocol_dialog_title)
                alignment = Gravity.LEFT
                content = resourceString(R.string.protocol_dialog_content)
                    .appendText(resourceString(R.string.user_protocol).clickableSpan {
                        gotoWebPage("/app/webpage-page".route() + "?key=user_protocol&title=${resourceString(R.string.user_protocol)}")
                    })
                    .appendText(resourceString(R.string.and))
                    .appendText(resourceString(R.string.private_protocol).clickableSpan {
                        gotoWebPage("/app/webpage-page".route() + "?key=user_privacy_protocol&title=${resourceString(R.string.private_protocol)}")
                    })
                    .appendText(resourceString(R.string.protocol_dialog_second_content))
                cancel = resourceString(R.string.protocol_dialog_cancel)
                confirm = resourceString(R.string.protocol_dialog_comfir)
                // Order matters: store the acceptance, then call StartUp.init, then route. In this
                // branch startup runs only after the user confirms.
                onConfirmClick = {
                    putBoolean(true)
                    StartUp.init(application)
                    launchDispatch()
                    true
                }
                // Declining closes the splash without initialising or routing.
                onCancelClick = {
                    finish()
                }
                // Swallow back presses while the dialog is shown
                this.backPressed { }
            }.bind(supportFragmentManager)
        }
    }

    /**
     * Logged-in users go to MainActivity. Everyone else goes to LoginActivity, carrying a
     * "login_redirect" to "/project/main" so login can continue there.
     */
    fun launchDispatch() {
        launchDispatch(10) {
            whenLogon { MainActivity::class }
            whenNothing {
                it.putParcelable(
                    "login_redirect",
                    Redirect(
                        "/project/main"
                    )
                )
                LoginActivity::class
            }
        }
    }
}
