/*
 * Routed settings page whose rows in fragment_setting open navigation routes, web pages or an
 * account-logout confirmation dialog. In onCreateContentView, after the superclass call, it sets
 * up the activity window, binds the listeners and then colours the root view. SettingStatusBar is
 * handed to statusBar in the constructor, and getTitle reads the page title from resources.
 */
package com.dorriza.appimpl.ui.fragment.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.appimpl.R
import com.dorriza.appimpl.databinding.FragmentSettingBinding
import com.dorriza.base.Config
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.ui.dialog.ConfirmationDialog

@Route(path = "/app/setting-page")
class SettingFragment : Hilt_SettingFragment() {
    private val bindingDelegate = dataBinding<FragmentSettingBinding>(R.layout.fragment_setting)

    private val binding: FragmentSettingBinding by bindingDelegate

    init {
        statusBar(SettingStatusBar)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)

        activity?.setupWindow()

        binding.apply {
            // The notification row is visible only when Config.isDebug() returns true; otherwise
            // it is GONE and takes no layout space.
            notificationSetting.visibility =
                if (Config.isDebug()) View.VISIBLE else View.GONE
            notificationSetting.click {
                startRoute("/message/push-setting-page".toRoute())
            }
            privateSetting.click {
                startRoute("/app/private-setting-page".toRoute())
            }
            server.click {
                // The route is built by appending a literal targetId query string to the result of
                // toRoute.
                startRoute("/message/chat-page".toRoute() + "?targetId=1")
            }
            help.click {
                startRoute("/app/faq-page".toRoute())
            }
            userProtocol.click {
                startRoute(
                    "/app/webpage-page".toRoute() + "?key=user_protocol&title=" + resString(R.string.user_protocol_title)
                )
            }
            privateProtocol.click {
                startRoute(
                    "/app/webpage-page".toRoute() + "?key=user_privacy_protocol&title=" + resString(R.string.private_protocol1)
                )
            }
            accountLogout.click {
                // Captured because this inside the dialog's apply block is the ConfirmationDialog,
                // so resString, startRoute and childFragmentManager must be reached through the
                // fragment explicitly.
                val fragment = this@SettingFragment
                (instantiateFragment(ConfirmationDialog::class) as ConfirmationDialog).apply {
                    setTitle(fragment.resString(R.string.account_logout))
                    setContent(fragment.resString(R.string.account_logout_remark))
                    setCancelText(fragment.resString(R.string.cancel))
                    setConfirmText(fragment.resString(R.string.account_logout_sumbit))
                    // On confirm, the fragment opens the feedback page and the lambda returns
                    // true.
                    setOnConfirm {
                        fragment.startRoute("/app/feedback-page".toRoute())
                        true
                    }
                    show(fragment.childFragmentManager)
                }
            }
        }

        // requireView throws if the fragment has no view yet, so this line relies on
        // super.onCreateContentView having created it.
        requireView().setBackgroundColor(resColor(this, R.color.backgroundSub))
    }

    override fun getTitle(): String = resString(R.string.setting_title)
}
