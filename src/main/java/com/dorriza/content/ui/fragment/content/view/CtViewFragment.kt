/*
 * Shows a titled tab screen whose tabs come lazily from the view model. Each tab gets a content
 * list widget fragment, built from a route that carries the view location, the tab's type and its
 * display name.
 */
package com.dorriza.content.ui.fragment.content.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.resString
import com.dorriza.content.R
import com.dorriza.content.model.ViewTab
import com.dorriza.content.model.enumType.Location
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CtViewFragment : Hilt_CtViewFragment() {
    override fun getTitle(): String {
        return resString(R.string.content_view_title)
    }

    private var extra: Bundle? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        this.extra = extra
    }

    /**
     * Lazy, so loadTabs runs once on first read and the same LiveData is reused after that.
     */
    override val tabs: LiveData<List<ViewTab>> by lazy {
        viewModel.loadTabs()
    }

    private val viewModel: ViewModel by viewModels()
    override fun createTabFragment(position: Int, tab: ViewTab): Fragment {
        return createFragment(
            "/content/content-list-widget?" +
                    "location=${Location.view}" +
                    "&contentType=${tab?.type}" +
                    "&display=${tab?.display?.name}"
        )
    }
}
