package com.dorriza.base.network.api.callAdapter.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/** Adapts a [Call] to a cold [Flow] of its one body, sent on first collection. */
class FlowCallAdapter(private val responseType: Type) : CallAdapter<Any, Flow<Any>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<Any>): Flow<Any> {
        val started = AtomicBoolean(false)
        return callbackFlow { FlowCallProducer(started, call, this@FlowCallAdapter).produce(this) }
    }

    /** The error body's text, if any. */
    fun errorText(response: Response<*>): String? = response.errorBody()?.string()

    /** Serves Flow<T> return types of the services. */
    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java) return null
            return FlowCallAdapter(getParameterUpperBound(0, returnType as ParameterizedType))
        }
    }
}
