package com.dorriza.appimpl.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.appimpl.R
import com.dorriza.appimpl.databinding.CellSettingBinding
import com.dorriza.base.buildRoute
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.onSingleClick
import com.dorriza.base.ktx.startRouteFromFragment
import com.dorriza.base.ktx.toast
import javax.inject.Inject

@Route(path = "/app/setting-cell")
class SettingCell : Hilt_SettingCell() {
    private val bindingDelegate = cellDataBinding(R.layout.cell_setting)
    /**
     * Filled in by Hilt when the fragment attaches, so it is set before the logout click can run.
     */
    @Inject
    lateinit var handler: RequestHandler

    private val binding: CellSettingBinding by bindingDelegate

    override fun initView(rootView: View, bundle: Bundle?) {
        bindClickListeners()
    }

    /**
     * Setting a listener on the root makes it clickable, so taps stop at this cell instead of
     * reaching views beneath it.
     */
    private fun bindClickListeners() {
        // Consume clicks on the root view
        binding.root.setOnClickListener { }

        binding.wallet.onSingleClick {
            startRouteFromFragment(buildRoute("/finance/wallet-page"))
        }
        binding.integral.onSingleClick {
            startRouteFromFragment(buildRoute("/operation/integral-page"))
        }
        binding.feedback.onSingleClick {
            startRouteFromFragment(buildRoute("/app/feedback-page"))
        }
        binding.customerService.onSingleClick {
            toast("客服")
        }
        binding.watchHistory.onSingleClick {
            startRouteFromFragment(buildRoute("/content/view-list-page"))
        }
        binding.sysString.onSingleClick {
            startRouteFromFragment(buildRoute("/app/setting-page"))
        }
        binding.logout.onSingleClick {
            // The request goes out with an empty bundle, and its result is observed with this cell
            // as lifecycle owner.
            handler.request("/user/logout", bundleOf())
                .observe(this) {}
        }
    }
}
