/*
 * Base AndroidViewModel with toast and string-resource helpers and coroutine launching that sends
 * failures to an overridable onError. It keeps a list of cleanup callbacks that run once when the
 * ViewModel is cleared. Its request extension runs a CoroutineTran against this ViewModel.
 */
package com.dorriza.base.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dorriza.base.BaseApp
import com.dorriza.base.coroutine.CoroutineTran
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.utils.showToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class UIViewModel(app:Application):AndroidViewModel(app) {
    /**
     * The cast requires the application to be a BaseApp, otherwise it throws ClassCastException.
     */
    val baseApp get() = getApplication<BaseApp>()

    /**
     * ViewModel 清理时要执行的回调
     */
    private val cleareds = mutableListOf<()->Unit>()

    inline fun <In, Out> coroutineTran(noinline body: suspend (In) -> Out) =
        CoroutineTran(body)

    /**
     * 通知类型 toast
     */
    fun dispatchToast(message: String){
        getApplication<Application>().showToast(message)
    }

    fun getString(@StringRes resId: Int): String{
        return getApplication<Application>().getStringRes(resId)
    }


    open fun onError(exception: Throwable){}


    fun launchApi(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, body: suspend CoroutineScope.() -> Unit) {
        // Appending the handler last makes it override any handler passed in context. Uncaught
        // failures in body then reach onError instead of crashing, and cancellation is not
        // reported.
        viewModelScope.launch(context + CoroutineExceptionHandler { _, t ->
            onError(t)
        }, start, body)
    }


    /**
     * Callbacks run in the order they were added.
     */
    fun onCleared(cleared: ()->Unit){
        cleareds.add(cleared)
    }

    /**
     * 清理
     */
    override fun onCleared() {
        super.onCleared()
        cleareds.forEach {
            it.invoke()
        }
        // Emptying the list drops references to the callbacks and stops them from running twice.
        cleareds.clear()
    }

    /**
     * 以当前 ViewModel 执行请求
     */
    fun <In, Out> CoroutineTran<In, Out>.request(data: In) {
        // Passes this ViewModel as the execution context together with the input.
        execute(this@UIViewModel, data)
    }
}
