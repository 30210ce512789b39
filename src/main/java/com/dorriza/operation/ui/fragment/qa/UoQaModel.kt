/*
 * Exposes Q&A operations (edit list, load, publish, update, delete), each through its own
 * SimpleTrans. Each action method triggers its trans with the input. The matching result property
 * returns that same trans as LiveData and resets it first. All repository calls sit in the create
 * lambdas, so the view model itself holds no request state beyond the trans objects.
 */
package com.dorriza.operation.ui.fragment.qa

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.operation.api.repo.QaRepo
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.qa.UoQaForm

class UoQaModel(app: Application, val qaRepo: QaRepo) :UIViewModel(app) {

    /**
     * Each create lambda receives the trigger argument as it. For example, loadQaEditList("x")
     * leads to getQaEditList("x").
     */
    private val qaEditListTrans: SimpleTrans<String, Resource<List<UoQaVO>>> = SimpleTrans.create{ qaRepo.getQaEditList(it) }
    private val deleteQaTrans: SimpleTrans<Long, Resource<Any>> = SimpleTrans.create{ qaRepo.deleteQa(it) }
    private val publishQaTrans: SimpleTrans<UoQaForm, Resource<Any>> = SimpleTrans.create{qaRepo.publishQa(it)}
    private val qaDataTrans: SimpleTrans<Long, Resource<UoQaVO>> = SimpleTrans.create{qaRepo.getQaData(it)}
    /**
     * A trans takes a single input, so updateQa packs form and id into a Pair, and this lambda
     * unpacks them as first and second.
     */
    private val updateQaTrans: SimpleTrans<Pair<UoQaForm, Long>, Resource<Any>> = SimpleTrans.create{qaRepo.updateQa(it.first, it.second) }

    fun deleteQa(id: Long) = deleteQaTrans.trigger(id)
    fun publishQa(form: UoQaForm) = publishQaTrans.trigger(form)
    fun loadQaData(id: Long) = qaDataTrans.trigger(id)
    fun loadQaEditList(targetType: String) = qaEditListTrans.trigger(targetType)
    fun updateQa(form: UoQaForm, id: Long) = updateQaTrans.trigger(Pair(form,id))

    /**
     * reset() runs on every getter call before the same SimpleTrans is returned as LiveData.
     */
    val deleteQaResult: LiveData<Resource<Any>> get() = deleteQaTrans.apply { reset() }
    val publishQaResult: LiveData<Resource<Any>> get() = publishQaTrans.apply { reset() }
    val qaDataResult: LiveData<Resource<UoQaVO>> get() = qaDataTrans.apply { reset() }
    val qaEditListResult:LiveData<Resource<List<UoQaVO>>> get() = qaEditListTrans.apply { reset() }
    val updateQaResult:LiveData<Resource<Any>> get() = updateQaTrans.apply { reset() }

}
