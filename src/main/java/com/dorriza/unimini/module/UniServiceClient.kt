package com.dorriza.unimini.module

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.dorriza.unimini.UniService

/**
 * The uni process's link to UniService in the host process. It binds on first use, holds messages
 * until connected, and hands each reply to the callback of its request: 2/3/4 answer an upload
 * (1), 7 a payment (6), and a share (8) is answered without a code.
 */
internal object UniServiceClient {
    private var service: Messenger? = null
    private var binding = false
    private val pending = mutableListOf<Message>()
    private val callbacks = mutableMapOf<Int, (Message) -> Unit>()

    private val replies = Messenger(Handler(Looper.getMainLooper()) { reply ->
        val request = when (reply.what) {
            2, 3, 4 -> 1
            7 -> 6
            else -> 8
        }
        callbacks[request]?.invoke(reply)
        true
    })

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            binding = false
            service = Messenger(binder).also { messenger ->
                pending.forEach { messenger.send(it) }
                pending.clear()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** Sends request [what] with [data]; [onReply] replaces the earlier callback of that request. */
    fun send(context: Context, what: Int, data: Bundle? = null, onReply: ((Message) -> Unit)? = null) {
        onReply?.let { callbacks[what] = it }
        val message = Message.obtain(null, what).apply {
            obj = data
            replyTo = replies
        }
        service?.let {
            it.send(message)
            return
        }
        pending.add(message)
        if (!binding) {
            val app = context.applicationContext ?: context
            binding = app.bindService(Intent(app, UniService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
    }
}
