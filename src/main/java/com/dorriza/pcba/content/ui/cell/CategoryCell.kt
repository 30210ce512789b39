/*
 * Category cell that keeps the base tab setup but fixes the tab strip height at 50 dp.
 */
package com.dorriza.pcba.content.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.utils.dp2px
import com.dorriza.ui.ktx.styleTabs

@Route(path = "/content/category-cell")
class CategoryCell : Hilt_CategoryCell() {

    override fun getTabHeight(): Int {
        return dp2px(50)
    }

    override fun configureTabs(tabs: TabLayout) {
        // The base setup runs first so styleTabs can override its styling.
        super.configureTabs(tabs)
        styleTabs(tabs)
    }
}
