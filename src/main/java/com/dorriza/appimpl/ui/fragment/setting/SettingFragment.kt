package com.dorriza.appimpl.ui.fragment.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.appimpl.R
import com.dorriza.appimpl.databinding.FragmentSettingBinding
import com.dorriza.base.buildRoute
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.inDebug
import com.dorriza.base.ktx.newFragment
import com.dorriza.base.ktx.onSingleClick
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.resText
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.startRouteFromFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog

@Route(path = "/app/setting-page")
class SettingFragment : Hilt_SettingFragment() {
    private val bindingDelegate = dataBinding(R.layout.fragment_setting)

    private val binding: FragmentSettingBinding by bindingDelegate

    init {
        // Registered in the constructor so the bar setup is in place before any view is created.
        statusBar(SettingStatusBar)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)

        activity?.setupWindow()

        binding.apply {
            // The notification entry is shown only in debug builds, but its click route is wired
            // either way.
            notificationSetting.visibility =
                if (inDebug) View.VISIBLE else View.GONE
            notificationSetting.onSingleClick {
                startRouteFromFragment(buildRoute("/message/push-setting-page"))
            }
            privateSetting.onSingleClick {
                startRouteFromFragment(buildRoute("/app/private-setting-page"))
            }
            server.onSingleClick {
                // The chat target id travels as a query parameter on the route string.
                startRouteFromFragment(buildRoute("/message/chat-page") + "?targetId=1")
            }
            help.onSingleClick {
                startRouteFromFragment(buildRoute("/app/faq-page"))
            }
            userProtocol.onSingleClick {
                // The key picks the web content and the title comes from a string resource.
                startRouteFromFragment(
                    buildRoute("/app/webpage-page") + "?key=user_protocol&title=" + resString(R.string.user_protocol_title)
                )
            }
            privateProtocol.onSingleClick {
                startRouteFromFragment(
                    buildRoute("/app/webpage-page") + "?key=user_privacy_protocol&title=" + resString(R.string.private_protocol1)
                )
            }
            accountLogout.onSingleClick {
                // Captured because inside the dialog's apply block, this refers to the dialog.
                val fragment = this@SettingFragment
                (newFragment(ConfirmationDialog::class, null) as ConfirmationDialog).apply {
                    setTitle(fragment.resString(R.string.account_logout))
                    setContent(fragment.resString(R.string.account_logout_remark))
                    setCancelText(fragment.resString(R.string.cancel))
                    setConfirmText(fragment.resText(R.string.account_logout_sumbit))
                    setOnConfirm {
                        fragment.startRouteFromFragment(buildRoute("/app/feedback-page"))
                        true
                    }
                    // Shown through the child fragment manager so the dialog is owned by this
                    // fragment.
                    showDialog(fragment.childFragmentManager)
                }
            }
        }

        // Set after super so it applies to the layout the base class has already built.
        rootLayout().setBackgroundColor(resColor(R.color.backgroundSub))
    }

    override fun pageTitle(): String = resString(R.string.setting_title)
}
