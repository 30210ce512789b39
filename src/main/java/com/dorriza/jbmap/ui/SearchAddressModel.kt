package com.dorriza.jbmap.ui

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.jbmap.api.JbMapRepo
import com.dorriza.jbmap.model.AddressVO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@HiltViewModel
class SearchAddressModel @Inject constructor(app: Application, private val mapRepo: JbMapRepo) : UIViewModel(app) {

    val keyword = ObservableField<String>()//搜索关键词
    /**
     * first is latitude and second is longitude, as set by the fragment.
     */
    var location:Pair<Double,Double>? = null//搜索点



    fun loadAddresses(page: Int): Flow<PageResult<AddressVO>> {
        // location must be set before the first load, or no results are returned. keyword may be null or empty.
        val loc = location ?: return emptyFlow()
        return mapRepo.searchAddress(loc.first,loc.second,page,keyword.get())



    }



}
