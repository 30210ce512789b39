/*
 * Module grid cell. On view creation it reads "configKey", looks up the AppConfig.modules style,
 * and sets the grid's column count, item spacing, background and hide-hot flag from it. When no
 * style matches, it falls back to 4 columns, no spacing and visible hot marks. It then observes
 * ModuleModel's modules for the key, refills the adapter, and hides the whole cell when the list
 * is empty. Clicking an item opens its category.
 */
package com.dorriza.app.ui.cell.module

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.app.AppConfig
import com.dorriza.app.R
import com.dorriza.app.databinding.AppCellModuleBinding
import com.dorriza.app.databinding.AppViewItemModuleBinding
import com.dorriza.app.model.Category
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.utils.dp2px

/**
 * 发现页模块：配置 key（参数 "configKey"）的模块网格，样式取 AppConfig.modules，点击按模块打开
 */
open class ModuleCell : BaseCell() {

    private val viewModel by viewModels<ModuleModel>()
    /**
     * Set in onViewCreated before the first data arrives, then read by onBindData for each bound
     * item.
     */
    private var hideHot = false

    private val adapter = object : RecycleAdapter<Category>() {
        override fun getItemLayoutId(position: Int, data: Category): Int = R.layout.app_view_item_module

        override fun onBindData(binding: ViewDataBinding, data: Category, position: Int) {
            super.onBindData(binding, data, position)
            // The cast relies on every item using the app_view_item_module layout, as
            // getItemLayoutId returns.
            if (hideHot) (binding as AppViewItemModuleBinding).moduleHot.visibility = View.GONE
            binding.root.onClick {
                AppConfig.openCategory(this@ModuleCell, childFragmentManager, data)
            }
        }
    }

    init {
        cellLayoutId = R.layout.app_cell_module
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<AppCellModuleBinding>(view) ?: return
        val configKey = arguments?.getString("configKey") ?: ""
        val config = AppConfig.modules[configKey]
        hideHot = config?.hideHot ?: false
        if (config != null && config.backgroundResId != 0) binding.root.setBackgroundResource(config.backgroundResId)
        // Example: a spaceDp of 8 gives each item 8 dp, in pixels, on all four sides, so
        // neighbouring items sit 16 dp apart.
        val space = dp2px(config?.spaceDp ?: 0)
        binding.moduleList.layoutManager = GridLayoutManager(requireContext(), config?.spanCount ?: DEFAULT_SPAN_COUNT)
        binding.moduleList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(space, space, space, space)
            }
        })
        binding.moduleList.adapter = adapter
        viewModel.modules(configKey).observe(viewLifecycleOwner) {
            adapter.getDataList().clear()
            adapter.getDataList().addAll(it)
            adapter.refresh()
            binding.root.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 4
    }
}
