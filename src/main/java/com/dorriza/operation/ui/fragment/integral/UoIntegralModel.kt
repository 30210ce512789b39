/*
 * Holds the points amount as an observable string for data binding, and passes record page
 * requests straight through to UserRepo.
 */
package com.dorriza.operation.ui.fragment.integral

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.operation.api.repo.UserRepo
import com.dorriza.operation.model.Record
import kotlinx.coroutines.flow.Flow

class UoIntegralModel(app:Application, private val userRepo:UserRepo):UIViewModel(app) {

    /**
     * Stays null until the fragment sets it from a valid extra.
     */
    val amount = ObservableField<String>()



    fun loadRecords(page:Int): Flow<PageResult<Record>> = userRepo.getRecordPage(page)

}
