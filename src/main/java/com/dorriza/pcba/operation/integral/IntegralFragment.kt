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
            transparent()
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // The status bar view is also made transparent so that content drawn under the bar stays
        // visible.
        getStatusBarView()?.setBackgroundResource(com.dorriza.pcba.operation.R.color.transparent)
        activity?.apply {
            immersive()
        }
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.points.observe(this,::onPointsChanged)
    }

    private fun onPointsChanged(integer: Int?) {
        getHeader().getPoints().set(integer.toString())
    }

    /**
     * Created lazily on first access, which happens in onCreateContentView.
     */
    private val viewModel: IntegralModel by viewModels()
}
