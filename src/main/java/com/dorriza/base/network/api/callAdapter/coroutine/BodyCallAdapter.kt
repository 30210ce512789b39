/*
 * Turns a Retrofit call into a Deferred that completes with the response body. The call is
 * enqueued at once; a successful response with a body completes the Deferred, and any other
 * outcome completes it exceptionally.
 */
package com.dorriza.base.network.api.callAdapter.coroutine

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Adapts a [Call] to [Deferred]. */
class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<T>): Deferred<T> {
        val deferred = CompletableDeferred<T>()

        // Cancelling the Deferred cancels the underlying call, while normal completion leaves the
        // call alone.
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                call.cancel()
            }
        }

        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    when {
                        // A successful response with no body, or any 204, is treated as an error,
                        // so callers never receive a null body.
                        body == null || response.code() == 204 ->
                            deferred.completeExceptionally(HttpException(response))
                        else -> deferred.complete(body)
                    }
                } else {
                    deferred.completeExceptionally(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                t.printStackTrace()
                deferred.completeExceptionally(t)
            }
        })

        return deferred
    }
}
