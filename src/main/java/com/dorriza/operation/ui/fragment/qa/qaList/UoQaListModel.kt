/*
 * A thin view model that passes page requests straight to QaRepo and returns the repository's flow
 * unchanged, so paging results and errors are whatever that flow emits.
 */
package com.dorriza.operation.ui.fragment.qa.qaList

import android.app.Application
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.operation.api.repo.QaRepo
import com.dorriza.operation.model.UoQaRecordVO
import kotlinx.coroutines.flow.Flow

class UoQaListModel(app: Application, private val repo: QaRepo) : UIViewModel(app) {

    fun loadRecords(page: Int): Flow<PageResult<UoQaRecordVO>> {
        return repo.getQaRecordPage(page)
    }

}
