/*
 * Shows a paged list of server notices, using one card item type, with the title and service id
 * taken from the fragment arguments. The arguments pass through initExtra into IMServerModel, each
 * page request goes to the model, and a tap on a card's root opens the notice's target.
 */
package com.dorriza.im.ui.fragment.server

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.im.R
import com.dorriza.im.model.ServerNotice
import com.dorriza.im.ui.item.ImMessageCardItem
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@AndroidEntryPoint
open class ImServerFragment : Hilt_ImServerFragment<ServerNotice>() {
    private val viewModel by viewModels<IMServerModel>()
    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // Saves the service id and title that loadPageData and getTitle read later.
        viewModel.readExtras(extra)
    }

    override fun onItemClick(view: View, actionId: Int, position: Int, data: ServerNotice) {
        super.onItemClick(view, actionId, position, data)
        if (actionId == R.id.im_server_item_root) {
            // A missing target type is passed as an empty string.
            navigateByType(data.targetPath, data.targetType ?: "")
        }
    }

    override fun getItemTypes(): List<KClass<out PageItem<ServerNotice>>> {
        return listOf(ImMessageCardItem::class)
    }

    override fun getTitle(): String {
        return viewModel.getTitle() ?: ""
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)
        // Loading starts as soon as the content view exists.
        refreshData()
    }

    override fun loadPageData(page: Int, step: Int): Flow<PageResult<ServerNotice>> {
        return viewModel.loadNotices(page, step)
    }

}
