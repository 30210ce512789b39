package com.dorriza.content.ui.dialog.report

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

    val reportTypes: LiveData<Resource<List<ReportType>>> by lazy { repo.getReportTypes(targetType) }

    private val result = MediatorLiveData<Resource<Any>>()

    val reportResult: LiveData<Resource<Any>> = result

    /** 以原因 [typeId] 和说明 [text] 举报 */
    fun report(typeId: Long, text: String) {
        val source = repo.report(ReportFrom(targetId, targetType, typeId, text))
        result.addSource(source) {
            result.removeSource(source)
            result.value = it
        }
    }
}
