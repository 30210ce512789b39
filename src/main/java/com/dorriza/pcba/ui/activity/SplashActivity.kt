/*
 * Decides where the app starts. The splash layout is set at construction. On content creation it
 * either dispatches at once, when the privacy agreement was already accepted, or first shows a
 * non-cancelable agreement dialog. Confirming the dialog runs StartUp and then dispatches, and
 * cancelling closes the activity. Dispatch sends a logged-on user to MainActivity and anyone else
 * to LoginActivity with a redirect back to the main route.
 */
package com.dorriza.pcba.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.append
import com.dorriza.base.ktx.clickableSpan
import com.dorriza.base.ktx.contentLayout
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.isPrivateAgreed
import com.dorriza.base.ktx.resourceString
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.startup.StartUp
import com.dorriza.base.ui.components.launchDispatch
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.pcba.R
import com.dorriza.pcba.ui.activity.main.MainActivity
import com.dorriza.pcba.user.ui.login.main.LoginActivity
import com.dorriza.user.model.Redirect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    init {
        contentLayout(R.layout.activity_splash)
    }

    //app初始化
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // On this path the activity calls launchDispatch without calling StartUp.start.
        if (isPrivateAgreed()) {
            //初始化,路由跳转
            launchDispatch()
        } else {
            //用户协议
            val dialog = instantiateFragment(ConfirmationDialog::class) as ConfirmationDialog
            dialog.apply {
                setTitle(resourceString(R.string.protocol_dialog_title))
                setAlignment(Gravity.LEFT)
                // The body is built by appending pieces, and each protocol name is a clickable
                // span that opens the web page route with a key and with that name as the title
                // query parameter.
                setContent(resourceString(R.string.protocol_dialog_content)
                    .append(resourceString(R.string.user_protocol).clickableSpan {
                        startRoute("/app/webpage-page".toRoute() + "?key=user_protocol&title=${resourceString(R.string.user_protocol)}")
                    })
                    .append(resourceString(R.string.and))
                    .append(resourceString(R.string.private_protocol).clickableSpan {
                        startRoute("/app/webpage-page".toRoute() + "?key=user_privacy_protocol&title=${resourceString(R.string.private_protocol)}")
                    })
                    .append(resourceString(R.string.protocol_dialog_second_content)))
                setCancelText(resourceString(R.string.protocol_dialog_cancel))
                setConfirmText(resourceString(R.string.protocol_dialog_comfir))
                // Order matters: StartUp.start stores the acceptance and runs the startup, then
                // route. In this branch startup runs only after the user confirms.
                setOnConfirm {
                    StartUp.start(this@SplashActivity)
                    launchDispatch()
                    true
                }
                setOnCancel {
                    finish()
                }
                // Swallow back presses while the dialog is shown
                isCancelable = false
            }.show(supportFragmentManager)
        }
    }

    /**
     * This no-argument member calls the imported launchDispatch extension, which takes a number
     * and a builder, so the two do not recurse into each other.
     */
    fun launchDispatch() {
        launchDispatch(10) {
            whenLogon { MainActivity::class }
            // For users who are not logged on, a Redirect to /project/main is put under
            // login_redirect in the lambda argument before LoginActivity is chosen.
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
