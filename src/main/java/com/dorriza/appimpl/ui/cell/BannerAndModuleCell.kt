/*
 * Inflates cell_banner_and_module for this cell, reachable through ARouter at
 * /app/banner-module-cell, and gives the layout the cell's model once the view exists.
 */
package com.dorriza.appimpl.ui.cell

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.appimpl.databinding.CellBannerAndModuleBinding
import com.dorriza.appimpl.R
import com.dorriza.base.ktx.cellDataBinding

@Route(
    path = "/app/banner-module-cell"
)
class BannerAndModuleCell : Hilt_BannerAndModuleCell() {
    private val bindingDelegate = cellDataBinding<CellBannerAndModuleBinding>(R.layout.cell_banner_and_module)
    private val binding by bindingDelegate
    /**
     * Only forwards to super, so a change of extras does not rebind the layout.
     */
    override fun onExtraChanged(extra: Bundle) {
        super.onExtraChanged(extra)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The model is set after super.onViewCreated, so the base setup runs before the layout
        // reads getModel().
        binding.model = getModel()
    }


}
