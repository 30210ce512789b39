/*
 * A view model that holds the report target, loads the reasons for the target's type, and submits
 * reports into one shared result LiveData.
 */
package com.dorriza.content.ui.dialog.report

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ReportRepo
import com.dorriza.content.model.ReportType
import com.dorriza.content.model.from.ReportFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 举报：对象（[targetId]、[targetType]）可选的原因与提交结果（[reportResult]）
 */
@HiltViewModel
class ReportModel @Inject constructor(app: Application, private val repo: ReportRepo) : UIViewModel(app) {

    var targetId = 0L
    var targetType = "content"

    /**
     * The list is fetched on first read, using whatever targetType is set at that moment. The
     * target must therefore be filled in first, and later changes to it do not refetch.
     */
    val reportTypes: LiveData<Resource<List<ReportType>>> by lazy { repo.getReportTypes(targetType) }

    private val result = MutableLiveData<Resource<Any>>()

    val reportResult: LiveData<Resource<Any>> = result

    /** 以原因 [typeId] 和说明 [text] 举报 */
    fun report(typeId: Long, text: String) {
        val source = repo.report(ReportFrom(targetId, targetType, typeId, text))
        // Watched here so the report is sent even before the dialog observes the result.
        source.observeForever(object : Observer<Resource<Any>> {
            override fun onChanged(value: Resource<Any>) {
                // Only the first value from each request is kept. The observer then detaches, and
                // result holds whichever response arrived last.
                source.removeObserver(this)
                result.value = value
            }
        })
    }
}
