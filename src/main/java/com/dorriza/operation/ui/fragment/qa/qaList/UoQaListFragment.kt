/*
 * Shows a paged, vertically scrolling list of Q&A records. The base page fragment calls
 * loadPageData for each page, which hands the request to UoQaListModel, and each record is drawn
 * by UoQaListItem. The list is reloaded each time the fragment resumes.
 */
package com.dorriza.operation.ui.fragment.qa.qaList

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.operation.model.UoQaRecordVO
import com.dorriza.operation.ui.item.UoQaListItem
import com.dorriza.ui.fragment.page.BasePageFragment
import com.dorriza.ui.fragment.page.PageItem
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

open class UoQaListFragment : BasePageFragment<UoQaRecordVO>() {

    private val viewModel: UoQaListModel by viewModels()

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
    }

    override fun getItemTypes(): List<KClass<out PageItem<UoQaRecordVO>>> {
        return listOf(UoQaListItem::class)
    }

    override fun onResume() {
        super.onResume()
        // Reload on every resume so that the list reflects changes made on screens opened from a
        // row.
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<UoQaRecordVO>> {
        // Only the page number is passed on.
        return viewModel.loadRecords(page)
    }


    override fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }


    override fun getTitle(): String {
        return "问答信息"
    }
}
