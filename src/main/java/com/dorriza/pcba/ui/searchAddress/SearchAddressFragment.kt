/*
 * Registers a Hilt-injected fragment under the ARouter address-search path and calls
 * setContentColor(true) on the status bar at construction.
 */
package com.dorriza.pcba.ui.searchAddress

import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/project/search-address-page")
@AndroidEntryPoint
class SearchAddressFragment : Hilt_SearchAddressFragment() {
    init {
        // status bar setup
        statusBar { setContentColor(true) }
    }

}
