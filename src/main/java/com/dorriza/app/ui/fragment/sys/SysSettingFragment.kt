/*
 * Lists the items of one setting, chosen by the key argument. The page is titled from the title
 * argument, or else from the setting's name. The list is bound right away; without a key it stays
 * empty and nothing is requested.
 */
package com.dorriza.app.ui.fragment.sys

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.app.R
import com.dorriza.app.databinding.AppFragmentSysSettingBinding
import com.dorriza.app.model.SettingItem
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 系统设置：参数 key 的设置的各项值（名称与值），标题为参数 title 或设置的名称
 */
@Route(path = "/app/sys-setting-page")
@AndroidEntryPoint
open class SysSettingFragment : Hilt_SysSettingFragment() {

    private val binding by dataBinding<AppFragmentSysSettingBinding>(R.layout.app_fragment_sys_setting)
    private val viewModel by viewModels<SysSettingModel>()

    private val adapter = object : RecycleAdapter<SettingItem>() {
        override fun getItemLayoutId(position: Int, data: SettingItem): Int = R.layout.app_view_item_sys_setting
    }

    override fun getTitle(): String = arguments?.getString("title") ?: ""

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.settingList.layoutManager = LinearLayoutManager(requireContext())
        binding.settingList.adapter = adapter
        val key = arguments?.getString("key") ?: return
        viewModel.setting(key).observe(viewLifecycleOwner) {
            // On any non-success status it only shows the message, or an empty toast when there is
            // none, and keeps the current list.
            if (it.status != SUCCESS) {
                toast(it.message ?: "")
                return@observe
            }
            // The nav bar takes the setting name and becomes visible only when no title argument
            // was given.
            if (getTitle().isEmpty()) baseBinding?.navBar?.apply {
                setTitle(it.data?.name ?: "")
                visibility = android.view.View.VISIBLE
            }
            // Missing data or items leave the list empty.
            adapter.getDataList().clear()
            adapter.getDataList().addAll(it.data?.items.orEmpty())
            adapter.refresh()
        }
    }
}
