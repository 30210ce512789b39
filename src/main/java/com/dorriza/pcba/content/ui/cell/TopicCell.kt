/*
 * Topic detail cell that keeps the base tab setup but makes the tabs scrollable instead of
 * squeezing them to fit.
 */
package com.dorriza.pcba.content.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

@Route(path = "/content/topic-detail-cell")
class TopicCell : Hilt_TopicCell() {

    override fun configureTabs(tab: TabLayout) {
        super.configureTabs(tab)
        tab.tabMode =  TabLayout.MODE_SCROLLABLE
    }


}
