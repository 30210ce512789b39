/*
 * Bound service that takes Messenger requests from a client process and routes them by message
 * code to upload, cache clearing, payment, sharing and tracking handlers. Replies go to the stored
 * clientMessenger when one is set, otherwise to the request's own replyTo. Payment and upload
 * requests store their replyTo; share and tracking requests do not. The service drives its own
 * lifecycle registry so payment results can be observed with the service as lifecycle owner:
 * CREATED in onCreate, RESUMED in onBind, DESTROYED in onDestroy.
 */
package com.dorriza.unimini

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorriza.base.ktx.metaData
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.power.pay.PayRequest
import com.dorriza.base.power.pay.PayRequestImpl
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.utils.fromJson
import java.io.File

class UniService : Service(), LifecycleOwner {

    /**
     * Reply target kept across requests and preferred over each message's replyTo, so a later
     * reply can reach a client that sent an earlier pay or upload request.
     */
    private var clientMessenger: Messenger? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry


    /**
     * Built on the first upload request, not when the service starts.
     */
    private val uploadManager by lazy {
        UploadManager(this)
    }

    // dispatches client requests by message code
    private val messenger = Messenger(Handler(Looper.getMainLooper()) { message ->
        when (message.what) {
            1 -> uploadTask(message)
            5 -> JBUniMini.clearCache()
            6 -> handlePay(message)
            8 -> share(message)
            // Codes 11, 12 and 13 all pass their code on to onEvent, which uses it to choose
            // between page tracking and event tracking.
            11 -> onEvent(message.what, message)
            12 -> onEvent(message.what, message)
            13 -> onEvent(message.what, message)

        }
        // Returning true marks every message as handled, including codes that match no branch and
        // are ignored.
        true
    })
    /**
     * Assigned in onCreate, which runs before onBind hands out the binder, so no pay message can
     * reach handlePay before it is set.
     */
    private lateinit var payRequest: PayRequest

    private fun sendPayResult(msg: Message, bundle: Bundle) {
        // Payment results go back as code 7 with the result bundle in obj.
        val reply = Message.obtain().apply { what = 7; obj = bundle }

        (clientMessenger ?: msg.replyTo)?.send(reply)
    }

    /**
     * Missing provider or orderInfo keys become empty strings, and a non-Bundle obj makes the
     * request do nothing. Each result the pay observable delivers is forwarded through
     * sendPayResult.
     */
    private fun handlePay(msg: Message) {


        clientMessenger = msg.replyTo

        val bundle = msg.obj as? Bundle


        bundle?.let {
            val provider = it.getString("provider") ?: ""
            val orderInfo = it.getString("orderInfo") ?: ""
            payRequest.pay(
                provider, orderInfo
            ).observe(this) {
                sendPayResult(msg, it)
            }
        }


    }

    private fun share(msg: Message) {


        // Casting obj to Bundle throws if the client sent anything else. The reply keeps the
        // default what of 0.
        onShare(msg.obj as Bundle) {
            val reply = Message.obtain()
            reply.obj = it
            (clientMessenger ?: msg.replyTo)?.send(reply)
        }

    }

    fun onShare(
        data: Bundle, callback: (Bundle) -> Unit
    ) {
        // The result handler is registered before the share body runs, so a result reported during
        // that call still reaches the callback. If no share body handler is set, the callback
        // never fires.
        JBUniMini.setShareResultHandler { code, message ->
            callback(bundleOf("code" to code, "message" to message))

        }
        JBUniMini.shareBodyHandler?.invoke(data)

    }

    private fun uploadTask(msg: Message) {


        clientMessenger = msg.replyTo

        // A missing "files" array yields an empty URI list, so no upload tasks are created.
        val uriList = (msg.obj as Bundle).getStringArray("files")

        val providerUris = (uriList?.map { toProviderUri(it).toString() } ?: emptyList())

        val uploadJobs = uploadManager.createTasks(
            *providerUris.toTypedArray(),
            tag = "uni"
        )

        // Progress is sent as code 2 with the value in arg1, success as code 3, and failure as
        // code 4 with no payload.
        uploadManager.upload(
            tasks = uploadJobs, onProgress = { p ->

                val reply = Message.obtain()
                reply.what = 2
                reply.arg1 = p
                (clientMessenger ?: msg.replyTo)?.send(reply)


            }, onFinish = { result ->
                if (result.isSuccess) {
                    // A Result is either a success or a failure, so each finish sends exactly one
                    // of code 3 or code 4.
                    val ss = result.getOrNull()
                    val remoteReplyMessage = Message.obtain()
                    remoteReplyMessage.what = 3
                    // Unlike the other replies, the uploaded URLs are placed in data rather than
                    // obj.
                    remoteReplyMessage.data = bundleOf(
                        "imageURLs" to ss
                    )
                    (clientMessenger ?: msg.replyTo)?.send(remoteReplyMessage)

                }
                if (result.exceptionOrNull() != null) {

                    val errorReply = Message.obtain()
                    errorReply.what = 4
                    (clientMessenger ?: msg.replyTo)?.send(errorReply)
                }

            })


    }

    override fun onBind(intent: Intent): IBinder {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        payRequest = PayRequestImpl(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun toProviderUri(str: String): Uri {
        val path = str
            .takeIf {
                it.startsWith("_doc")
            }
            ?.replaceFirst(
                "_doc",
                "/storage/emulated/0/Android/data/${this.metaData().getString("apkApplicationId")}/apps/${JBUniMini.currentAppId}/doc"
            ) ?: str

        var fPath = (if (path.startsWith("file://")) path.replace("file://", "") else path)
        return FileProvider.getUriForFile(
            this, "${this.metaData().getString("apkApplicationId")}.uni.fileprovider", File(fPath)
        )

    }

    private fun onEvent(what: Int, msg: Message) {
        val bundle = msg.obj as Bundle
        // The attribute JSON is parsed before branching, even for page events, which never use it.
        var map: Map<*, *> = bundle.getString("attr")
            .fromJson<Map<*, *>>()

        when (what) {
            11, 12 -> {
                // page name defaults to an empty string
                BuriedPoint.trackPage(
                    bundle.getString("name", "")
                )

            }

            else -> {
                // For code 13, eventId and label are passed on as null when absent.
                BuriedPoint.trackEvent(
                    this,
                    eventId = bundle.getString("eventId"),
                    label = bundle.getString("label"),
                    attr = map
                )


            }
        }


    }


}
