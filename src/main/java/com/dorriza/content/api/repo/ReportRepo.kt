/*
 * Connects ReportService: it fetches the reasons offered for a target type and submits a filled
 * ReportFrom. Both results are turned into Resource LiveData through mapResource.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.ReportService
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.from.ReportFrom

/**
 * 举报：举报原因与提交举报
 */
open class ReportRepo(context: Context) : BaseRepo(context) {

    private val service: ReportService by findService()

    /** [targetType]（content、comment、user）可选的举报原因 */
    fun getReportTypes(targetType: String): LiveData<Resource<List<ReportType>>> =
        service.getReportTypes(targetType).mapResource().asLiveData()

    /**
     * Sends one report; the LiveData carries the server's answer as a Resource.
     */
    fun report(from: ReportFrom): LiveData<Resource<Any>> = service.submitReport(from).mapResource().asLiveData()
}
