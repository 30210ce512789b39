/*
 * Loads the push subscription list into subscribes and sends subscribe or unsubscribe requests
 * when a switch changes. setSubscribed updates the item in place first; on a non-success result or
 * a thrown error it flips the item back and re-posts the current list so observers redraw, then
 * shows a toast.
 */
package com.dorriza.im.ui.fragment.pushSetting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.PushRepo
import com.dorriza.im.model.PushSubscribes
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 推送设置：订阅列表，订阅与取消订阅
 */
@HiltViewModel
class PushSettingModel @Inject constructor(
    app: Application,
    private val pushRepo: PushRepo
) : UIViewModel(app) {

    /**
     * Null until the first successful load.
     */
    val subscribes = MutableLiveData<List<PushSubscribes>>()

    fun loadSubscribes() {
        viewModelScope.launch {
            // A thrown error and a non-success code both end in a toast and leave subscribes
            // unchanged; a successful result with null data posts an empty list.
            pushRepo.listSubscribes()
                .catch { dispatchToast(it.message ?: "unKnow error") }
                .collect { result ->
                    if (result.code == ErrorCode.success.code) subscribes.value = result.data ?: emptyList()
                    else dispatchToast(result.message ?: "unKnow error")
                }
        }
    }

    /** 订阅或取消订阅 [item]；失败时恢复原来的状态 */
    fun setSubscribed(item: PushSubscribes, subscribed: Boolean) {
        // A request matching the item's current state is ignored, e.g. rebinding a checked switch
        // to true sends nothing.
        if (item.subscribed == subscribed) return
        item.subscribed = subscribed
        viewModelScope.launch {
            val request = if (subscribed) pushRepo.subscribe(item.serviceTargetType) else pushRepo.unsubscribe(item.serviceTargetType)
            // A thrown error is turned into a Result with code -1 and handled by the same collect
            // block as a server response.
            request.catch { emit(com.dorriza.base.model.api.Result(-1, it.message)) }
                .collect { result ->
                    if (result.code != ErrorCode.success.code) {
                        item.subscribed = !subscribed
                        // Reassigning the same list still notifies observers, so the fragment
                        // rebinds and the switch shows the restored state.
                        subscribes.value = subscribes.value
                        dispatchToast(result.message ?: "unKnow error")
                    }
                }
        }
    }
}
