/*
 * Cell that stacks a banner cell above a module cell. On create it copies the "configKey" argument
 * into its view model. On the first view creation it adds both child cells by route into their
 * containers, and each child gets a copy of this cell's arguments. Subclasses can override
 * onExtraChanged to read more arguments.
 */
package com.dorriza.app.ui.cell.bam

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.base.ktx.addChildFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 宣传卡加发现页模块：在 bannerLayout、moduleLayout 中放入宣传卡单元和模块单元，参数原样传给它们
 */
@AndroidEntryPoint
open class BannerAndModuleCell : Hilt_BannerAndModuleCell() {

    private val bothModel by viewModels<AppBothModel>()

    init {
        cellLayoutId = R.layout.app_banner_and_module_cell
    }

    fun getModel(): AppBothModel = bothModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments count as an empty bundle, so the config key becomes empty.
        onExtraChanged(arguments ?: Bundle())
    }

    /** 单元参数：配置 key 为 "configKey" */
    open fun onExtraChanged(extra: Bundle) {
        bothModel.configKey = extra.getString("configKey") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored children come back with the fragment manager; they are added once.
        if (savedInstanceState != null) return
        val extra = arguments ?: Bundle()
        // putAll copies every argument, so both children see the same configKey as this cell.
        addChildFragment(BANNER_ROUTE, R.id.bannerLayout) { it.putAll(extra) }
        addChildFragment(MODULE_ROUTE, R.id.moduleLayout) { it.putAll(extra) }
    }

    companion object {
        const val BANNER_ROUTE = "/app/banner-cell"
        const val MODULE_ROUTE = "/app/module-cell"
    }
}
