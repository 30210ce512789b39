/*
 * Observes Resource LiveData, skipping null values and running body with the resource as receiver.
 */
package com.dorriza.base.model.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * 观察请求结果：每个（非空的）结果作为接收者交给 [body]，在其中用 onSuccess 等处理
 */
fun <T> LiveData<Resource<T>>.observeResource(owner: LifecycleOwner, body: Resource<T>.() -> Unit) {
    observe(owner) { it?.body() }
}
