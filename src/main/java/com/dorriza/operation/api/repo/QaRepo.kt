/*
 * Exposes question-and-answer data by forwarding each request to QaService or QaMessageService,
 * both resolved through the findService delegate. The single-item, list and write calls pass the
 * service result through mapResource and then asLiveData, so callers observe a Resource inside
 * LiveData. List results are first copied from PO into VO objects. The record page call instead
 * stays a Flow of pages, with each record copied into a VO by mapRecord.
 */
package com.dorriza.operation.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.mapData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.data.copy.copyTo
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.operation.api.QaMessageService
import com.dorriza.operation.api.QaService
import com.dorriza.operation.model.UoQaRecordResultVo
import com.dorriza.operation.model.UoQaRecordVO
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.po.UoQaPO
import com.dorriza.operation.model.po.UoQaRecordPO
import com.dorriza.operation.model.qa.UoQaForm
import com.dorriza.operation.model.qa.UoQaMultiAnswerForm
import kotlinx.coroutines.flow.Flow

class QaRepo(context: Context) : BaseRepo(context) {

    private val service: QaService by findService()
    private val messageService: QaMessageService by findService()

    fun getQaData(id: Long): LiveData<Resource<UoQaVO>> {
        // As in the other LiveData calls, asLiveData collects the mapped flow only while the
        // returned LiveData has an active observer.
        return service.getById(id).mapResource().asLiveData()
    }

    fun publishQa(form: UoQaForm): LiveData<Resource<Any>> {
        return service.create(form).mapResource().asLiveData()
    }

    fun submitAnswer(form: UoQaMultiAnswerForm): LiveData<Resource<UoQaRecordResultVo>> {
        return service.submitMultiAnswer(form).mapResource().asLiveData()
    }

    fun getQaList(ids: ArrayList<Long>, articleId: Long): LiveData<Resource<List<UoQaVO>>> {
        // An articleId of 0 means no article, so null is sent to getMultiList in place of 0. Any
        // other value, such as 42, is passed through unchanged.
        return if (articleId == 0L) {
            service.getMultiList(ids, null).mapData { it.mapToVOList() }.mapResource().asLiveData()
        } else {
            service.getMultiList(ids, articleId).mapData { it.mapToVOList() }.mapResource().asLiveData()
        }
    }

    fun updateQa(form: UoQaForm, id: Long): LiveData<Resource<Any>> {
        return service.update(form, id).mapResource().asLiveData()
    }

    fun deleteQa(id: Long): LiveData<Resource<Any>> {
        return service.deleteById(id).mapResource().asLiveData()
    }

    fun getQaEditList(targetType: String): LiveData<Resource<List<UoQaVO>>> {
        return service.getList(targetType).mapData { it.mapToVOList() }.mapResource().asLiveData()
    }

    /**
     * Unlike the other calls, this one returns a Flow of PageResult rather than LiveData.
     */
    fun getQaRecordPage(articleId: Int): Flow<PageResult<UoQaRecordVO>> {
        return messageService.qaPage(articleId).mapRecordPages()
    }

    /**
     * Each emitted PageResultImpl of record POs becomes a PageResult of VOs, with mapRecord
     * applied to every record.
     */
    private fun Flow<PageResultImpl<UoQaRecordPO>>.mapRecordPages(): Flow<PageResult<UoQaRecordVO>> =
        dataMap { mapRecord(it) }

    /**
     * The copyTo target type, UoQaRecordVO, is inferred from the declared return type.
     */
    private fun mapRecord(po: UoQaRecordPO): UoQaRecordVO = po.copyTo()

    // Copies the properties of every PO into a new VO
    fun List<UoQaPO>.mapToVOList(): List<UoQaVO> = map { it.copyTo<UoQaVO> { } }

}
