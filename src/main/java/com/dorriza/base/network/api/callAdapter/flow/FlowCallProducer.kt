/*
 * Feeds the result of one Retrofit call into a producer channel. A successful body is sent once
 * and the channel is closed. Failures, empty bodies and error responses instead cancel the
 * producer with a CancellationException carrying a message. The shared started flag lets several
 * collectors share one request.
 */
package com.dorriza.base.network.api.callAdapter.flow

import com.dorriza.base.ktx.errorMessage

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlowCallProducer(private val started: AtomicBoolean,
                           private val call: Call<Any>,
                           private val adapter: FlowCallAdapter){
     suspend fun produce(collector: ProducerScope<Any>){
        // 仅在首次收集时发起请求
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, throwable: Throwable) {
                    collector.cancel(CancellationException(
                            throwable.localizedMessage,
                            throwable))
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A 204 or a null body cancels rather than emits, so no null value is ever
                        // sent.
                        if (body != null && response.code() != 204) {
                            collector.trySend(body)
                            collector.channel.close()
                        } else {
                            collector.cancel(CancellationException(
                                    response.errorMessage("HTTP status code: ${response.code()} ")))
                        }
                    } else {
                        // The failure message uses the adapter's error text, falling back to
                        // "unknown error" when that text is null.
                        val errorBody = adapter.errorText(response) ?: "unknown error"
                        collector.cancel(CancellationException(
                                response.errorMessage(errorBody)))
                    }
                }
            })
        }

        // Suspends until the channel closes or is cancelled, then cancels the call; a collector
        // that did not start the request only waits here.
        collector.awaitClose { call.cancel() }
    }
}
