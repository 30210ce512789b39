/*
 * Routes one-off events from senders to callbacks registered per lifecycle owner. setData emits an
 * EventAction into a shared flow. Each getData call starts a collector in the owner's
 * lifecycleScope. That collector passes the action on only while the owner is RESUMED and its
 * hashCode equals the hashCode of action.dest, then runs each registered callback whose key hash
 * equals action.id. Callbacks are added with addEventGetData and dropped per owner with
 * clearEventGetData. The flow keeps no replay, so a collector must already be running when setData
 * is called.
 */
package com.dorriza.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dorriza.base.model.EventAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EventViewModel(app: Application) : UIViewModel(app) {


    /**
     * With no replay or buffer, emit suspends until every active collector has taken the value and
     * returns at once when none exists, which loses the event.
     */
    val dataFlowChannel = MutableSharedFlow<EventAction>()

    /**
     * Outer key is the owner's hashCode and inner key is the hashCode of the registering key
     * object, so owners or keys with equal hashCodes share a slot.
     */
    private val eventGetDataList = mutableMapOf<Int, MutableMap<Any, (Bundle) -> Unit>>()


    fun addEventGetData(lifecycleOwner: LifecycleOwner, data: Pair<Any, (data: Bundle) -> Unit>) {
        val list = eventGetDataList[lifecycleOwner.hashCode()]
        if (list.isNullOrEmpty()) {
            eventGetDataList[lifecycleOwner.hashCode()] = mutableMapOf(data.first.hashCode() to data.second)
        } else {
            // A key whose hashCode is already present replaces the earlier callback.
            list[data.first.hashCode()] = data.second
        }
    }

    fun clearEventGetData(lifecycleOwner: LifecycleOwner) {
        eventGetDataList.remove(lifecycleOwner.hashCode())?.clear()
    }

    /**
     * Stored keys are already Ints, and an Int's hashCode is its own value, so action.id must
     * equal the original key's hashCode, for example "refresh".hashCode().
     */
    private inline fun onEventGetData(
        lifecycleOwner: LifecycleOwner,
        block: (Pair<Int, (data: Bundle) -> Unit>) -> Unit
    ) {
        eventGetDataList.forEach {
            if (lifecycleOwner.hashCode() == it.key) {
                it.value.forEach { event ->
                    block(Pair(event.key.hashCode(), event.value))
                }
                // This only ends the current lambda call, so the loop goes on over the remaining
                // owners, but map keys are unique and none of them can match again.
                return@forEach
            }
        }

    }


    /**
     * Each call starts a new collector that lives until the owner is destroyed. Events
     * arriving while the owner is not RESUMED, or whose dest hashCode differs, are dropped, not
     * queued.
     */
    internal fun getData(owner: LifecycleOwner) {
        // The collector is cancelled when the owner's lifecycleScope ends, that is, when the owner
        // is destroyed.
        owner.lifecycleScope.launch {
            dataFlowChannel.collect { action ->
                if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    (action.dest.hashCode() == owner.hashCode()).let { tof ->
                        if (tof) {
                            onEventGetData(owner) {
                                if (action.id == it.first) {
                                    it.second(action.data)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun setData(eventAction: EventAction) {
        // Launching keeps the caller from suspending while emit waits for collectors.
        viewModelScope.launch {
            dataFlowChannel.emit(eventAction)
        }
    }

}
