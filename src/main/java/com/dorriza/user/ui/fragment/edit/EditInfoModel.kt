/*
 * View model for editing one's own profile. The constructor loads the profile into a LiveData
 * JsonObject, getUser maps it to any type through Gson, and update sends one changed field to the
 * server. keep writes that field into a copy of the held object so observers redraw. update does
 * not change profile, and keep only changes local state.
 */
package com.dorriza.user.ui.fragment.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.defaultGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.AuthorRepo
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * 本人资料：[profile] 为接口给的 JSON，改一项后跟着改
 */
@HiltViewModel
class EditInfoModel @Inject constructor(app: Application, private val authorRepo: AuthorRepo) : UIViewModel(app) {

    private val _profile = MutableLiveData<JsonObject>()

    val profile: LiveData<JsonObject> get() = _profile

    init {
        // Loading starts when the model is created, so profile gets its first value without any
        // call from the screen.
        load()
    }

    fun load() {
        launchApi {
            val resource = authorRepo.getInfo()
            // A successful reply without data still publishes an empty object; a failure leaves
            // profile unchanged and shows a toast.
            if (resource.status == SUCCESS) _profile.value = resource.data ?: JsonObject()
            else dispatchToast(resource.message.orEmpty())
        }
    }

    /** 资料按 [type] 读成的对象 */
    fun <T> getUser(type: Type): LiveData<T> = profile.map { defaultGson().fromJson<T>(it, type) }

    /** 改资料的 [key] 为 [value] */
    fun update(key: String, value: String): LiveData<Resource<Any?>> = liveData {
        // The call starts only once the returned LiveData has an observer, and the Resource is
        // emitted as is, failures included.
        val resource = authorRepo.updateInfo(key, value)
        emit(resource)
    }

    /** 资料的 [key] 已改为 [value]（各行按资料重画） */
    fun keep(key: String, value: String) {
        // deepCopy leaves the previously emitted object untouched for anyone still holding it;
        // with no profile yet, the new object holds only this key.
        _profile.value = (_profile.value?.deepCopy() ?: JsonObject()).apply { addProperty(key, value) }
    }
}
