/*
 * Gives any TabLayout the module's shared tab colours, resolved through the tab layout's own
 * context.
 */
package com.dorriza.ui.ktx

import androidx.core.content.ContextCompat
import com.dorriza.ui.R
import com.google.android.material.tabs.TabLayout

/** tab 栏的统一样式：选中的 tab 与指示条为选中色，其余为未选中色 */
fun styleTabs(tabs: TabLayout) {
    val context = tabs.context
    val selected = ContextCompat.getColor(context, R.color.ui_tab_select_color)
    // The normal colour comes first and the selected colour second; swapping them inverts the
    // styling.
    tabs.setTabTextColors(ContextCompat.getColor(context, R.color.ui_tab_un_select_color), selected)
    tabs.setSelectedTabIndicatorColor(selected)
}
