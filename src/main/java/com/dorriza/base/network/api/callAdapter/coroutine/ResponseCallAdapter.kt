/*
 * Turns a Retrofit call into a Deferred of the whole Response, enqueuing the call at once and
 * cancelling it if the Deferred is cancelled.
 */
package com.dorriza.base.network.api.callAdapter.coroutine

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<T>): Deferred<Response<T>> {
        val deferred = CompletableDeferred<Response<T>>()

        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                call.cancel()
            }
        }

        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                t.printStackTrace()
                deferred.completeExceptionally(t)
            }

            // Error status codes also complete normally; only onFailure completes exceptionally,
            // so callers must check the status themselves.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                deferred.complete(response)
            }
        })

        return deferred
    }

}
