/*
 * Routed settings cell that inflates cell_setting through a data-binding delegate and attaches a
 * click handler to each row after its view is created. Most rows open another route, the customer
 * service row shows a toast, and logout sends a request through the injected RequestHandler.
 */
package com.dorriza.appimpl.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.appimpl.R
import com.dorriza.appimpl.databinding.CellSettingBinding
import com.dorriza.base.toRoute
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.ktx.toast
import javax.inject.Inject

@Route(path = "/app/setting-cell")
class SettingCell : Hilt_SettingCell() {
    private val bindingDelegate = cellDataBinding<CellSettingBinding>(R.layout.cell_setting)
    @Inject
    lateinit var handler: RequestHandler

    private val binding: CellSettingBinding by bindingDelegate

    override fun onViewCreated(rootView: View, bundle: Bundle?) {
        super.onViewCreated(rootView, bundle)
        // Called after super.onViewCreated, so the listeners are attached to the views that
        // binding returns for the created root view.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Consume clicks on the root view
        binding.root.setOnClickListener { }

        binding.wallet.click {
            startRoute("/finance/wallet-page".toRoute())
        }
        binding.integral.click {
            startRoute("/operation/integral-page".toRoute())
        }
        binding.feedback.click {
            startRoute("/app/feedback-page".toRoute())
        }
        binding.customerService.click {
            // Shows a fixed toast text rather than opening a route.
            toast("客服")
        }
        binding.watchHistory.click {
            startRoute("/content/view-list-page".toRoute())
        }
        binding.sysString.click {
            startRoute("/app/setting-page".toRoute())
        }
        binding.logout.click {
            // Sends /user/logout with an empty Bundle, and observes the result with this cell as
            // lifecycle owner while ignoring every emission.
            handler.request("/user/logout", bundleOf())
                .observe(this) {}
        }
    }
}
