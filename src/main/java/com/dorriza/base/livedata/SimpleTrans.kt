/*
 * A MediatorLiveData that follows one source at a time: each trigger removes the previous source
 * before adding the new one, so late values from an earlier input are not forwarded.
 */
package com.dorriza.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 由输入触发的 LiveData：每次 [trigger] 用 body 把输入转成一个 LiveData，之后转发它的值（只跟最近一次的）。
 */
class SimpleTrans<In, Out> private constructor(
    private val body: (In) -> LiveData<Out>
) : MediatorLiveData<Out>() {

    private var source: LiveData<Out>? = null

    fun trigger(input: In) {
        source?.let { removeSource(it) }
        val next = body(input)
        source = next
        // MediatorLiveData observes its sources only while this mediator has active observers.
        addSource(next) { value = it }
    }

    /** 不再转发上一次 trigger 的结果（已有的值保留），之后的值只来自下一次 trigger */
    fun prepare() {
        source?.let { removeSource(it) }
        source = null
    }

    /** 丢掉上一次的结果（值变为 null），新的观察者不会收到旧结果 */
    fun reset() {
        source?.let { removeSource(it) }
        source = null
        value = null
    }

    companion object {
        fun <In, Out> create(body: (In) -> LiveData<Out>): SimpleTrans<In, Out> = SimpleTrans(body)
    }
}
