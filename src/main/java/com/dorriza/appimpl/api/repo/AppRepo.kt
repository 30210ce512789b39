/*
 * Turns the user lookup and the privacy-flag updates into LiveData for UI code. Each public method
 * reads a Retrofit service through a property delegate and starts the call. It attaches an onError
 * handler that logs the ApiError, then maps the Result to a Resource and converts the flow with
 * asLiveData.
 */
package com.dorriza.appimpl.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.appimpl.api.AppService
import com.dorriza.appimpl.api.AppUserService
import com.dorriza.appimpl.model.ContentUserVO
import com.dorriza.base.ktx.logE
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import kotlinx.coroutines.flow.map

class AppRepo(context: Context) : BaseRepo(context) {
    /**
     * Because this is a delegate, every read of service calls getService again through
     * ServiceDelegate.
     */
    private val serviceDelegate: ServiceDelegate = ServiceDelegate(this, "")
    val service: AppService by serviceDelegate

    private val contentUserServiceDelegate = ContentUserServiceDelegate(this, "")
    val contentUserService: AppUserService by contentUserServiceDelegate



    /**
     * Each call builds a new LiveData; asLiveData collects the flow, and so runs the request, only
     * while the LiveData has an active observer.
     */
    fun getContentUser(userId: Long): LiveData<Resource<ContentUserVO>> {
        val flow = contentUserService.fetchUserById(userId)
        // No custom error handler is given, so API errors are only logged
        return flow.onError(Result()) { apiError: ApiError, _: Int ->
            logE("ApiError: $apiError")
        }.map {
            // Example: code 0 gives SUCCESS with the data, while code 401 gives ERROR; a null
            // message becomes "unKnow error".
            Resource(status = if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message ?: "unKnow error")
        }.asLiveData()
    }


    /**
     * Same pipeline as getContentUser, but the data is untyped Any.
     */
    fun setOpenCollect(isOpenCollect: String): LiveData<Resource<Any>> {
        val flow = service.updateOpenCollect(isOpenCollect)
        return flow.onError(Result()) { apiError: ApiError, _: Int ->
            logE("ApiError: $apiError")
        }.map {
            Resource(status = if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message ?: "unKnow error")
        }.asLiveData()
    }



    /**
     * Same pipeline as setOpenCollect, aimed at the isOpenLike query flag.
     */
    fun setOpenLike(isOpenLike: String): LiveData<Resource<Any>> {
        val flow = service.updateOpenLike(isOpenLike)
        return flow.onError(Result()) { apiError: ApiError, _: Int ->
            logE("ApiError: $apiError")
        }.map {
            Resource(status = if (it.code == 0) SUCCESS else ERROR, it.data, it.code, it.message ?: "unKnow error")
        }.asLiveData()
    }



}
