/*
 * Drives two repository requests, loading UoQaVO items for a list of ids and submitting a
 * UoQaMultiAnswerForm. Each request is wrapped in a SimpleTrans that a method triggers and a
 * LiveData property exposes.
 */
package com.dorriza.operation.ui.dialog.qa

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.operation.api.repo.QaRepo
import com.dorriza.operation.model.UoQaRecordResultVo
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.qa.UoQaMultiAnswerForm

class UoQaAnswerModel(app: Application, val repo: QaRepo) : UIViewModel(app) {
    init {
        SimpleTrans.create { id: Long -> repo.getQaData(id) }
    }

    /**
     * The list lambda reads this when the lambda runs, not when the trans is created, so set it
     * before calling loadQaList.
     */
    var recordId: Long = 0

    private val qaListTrans: SimpleTrans<ArrayList<Long>, Resource<List<UoQaVO>>> =
        SimpleTrans.create { ids: ArrayList<Long> -> repo.getQaList(ids, recordId) }
    private val submitTrans: SimpleTrans<UoQaMultiAnswerForm, Resource<UoQaRecordResultVo>> =
        SimpleTrans.create { form: UoQaMultiAnswerForm -> repo.submitAnswer(form) }

    fun loadQaList(ids: ArrayList<Long>) {
        qaListTrans.trigger(ids)
    }

    fun submit(form: UoQaMultiAnswerForm) {
        submitTrans.trigger(form)
    }

    /**
     * Each read of this property calls reset() before returning the same SimpleTrans object, so
     * reading it again resets it again; submitResult does the same.
     */
    val qaListResult: LiveData<Resource<List<UoQaVO>>> get() {
        qaListTrans.reset()
        return qaListTrans
    }

    val submitResult: LiveData<Resource<UoQaRecordResultVo>> get() {
        submitTrans.reset()
        return submitTrans
    }
}
