/*
 * Points page at /operation/integral-page. It makes the status bar transparent and immersive, then
 * copies the user's points from IntegralModel into the inherited UoIntegralModel's amount field.
 */
package com.dorriza.pcba.operation.integral

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.immersive

@Route(path="/operation/integral-page")
class IntegralFragment : Hilt_IntegralFragment() {
    init {
        statusBar {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // The inherited status bar view is cleared only if it is found.
        view?.findViewById<android.view.View>(com.dorriza.operation.R.id.uo_status_bar)?.setBackgroundResource(com.dorriza.pcba.operation.R.color.transparent)
        activity?.apply {
            immersive()
        }
        // With the fragment as owner, updates stop once the fragment is destroyed.
        viewModel.points.observe(this,::onPointsChanged)
    }

    private fun onPointsChanged(integer: Int?) {
        // For example, 120 points sets amount to "120".
        viewModels<com.dorriza.operation.ui.fragment.integral.UoIntegralModel>().value.amount.set(integer.toString())
    }

    private val viewModel: IntegralModel by viewModels()
}
