package com.dorriza.ui.ktx

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout

fun TabLayout.forEachTab(body: (TabLayout.Tab) -> Unit) {
    forEachTabIndexed { tab, _ -> body(tab) }
}

fun TabLayout.forEachTabIndexed(body: (tab: TabLayout.Tab, position: Int) -> Unit) {
    for (index in 0 until tabCount) {
        val tab = getTabAt(index) ?: continue
        body(tab, index)
    }
}

/**
 * 以 binding 的根 View 作为 tab 的自定义 View，之后可用 [tabBinding] 取回 binding
 */
fun TabLayout.Tab.setTabBinding(binding: ViewDataBinding) {
    customView = binding.root
}

fun setCustomBinding(tab: TabLayout.Tab, binding: ViewDataBinding) {
    tab.setTabBinding(binding)
}

/**
 * tab 自定义 View 的 binding，没有时为 null
 */
fun TabLayout.Tab.tabBinding(): ViewDataBinding? {
    val view = customView ?: return null
    return DataBindingUtil.getBinding(view)
}
