/*
 * Shows what a scanned code means and lets the user confirm or cancel it. The content comes from
 * the argument bundle in initExtra and is decoded once the view is built. The confirm button
 * appears only after a successful decode. Confirming sends the same content to the model, then
 * closes the page on success or toasts the error message otherwise.
 */
package com.dorriza.user.ui.fragment.qr

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.user.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 扫码内容页（参数 qrContent）：解析后显示说明，确认后交给接口（如扫码登录），取消时关闭
 */
@AndroidEntryPoint
open class UserQrLoginFragment : Hilt_UserQrLoginFragment() {

    private val model: UserQrDecodeModel by viewModels()

    /**
     * Stays empty when the bundle has no "qrContent", and that empty value is still sent to
     * decode.
     */
    private var qrContent = ""

    override fun getTitle(): String = resString(R.string.user_qr_title)

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        qrContent = extra.getString("qrContent").orEmpty()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val view = layoutInflater.inflate(R.layout.user_fragment_qr, parent, true)
        val message = view.findViewById<TextView>(R.id.user_qr_message)
        val confirm = view.findViewById<TextView>(R.id.user_qr_confirm)
        // Hidden until decode reports SUCCESS, so content that failed to decode cannot be
        // confirmed.
        confirm.visibility = View.GONE
        model.decode(qrContent).observe(viewLifecycleOwner) { resource ->
            if (resource.status == SUCCESS) {
                // On success the text comes from the decoded QrInfo; on failure it comes from the
                // Resource's own message.
                message.text = resource.data?.message.orEmpty()
                confirm.visibility = View.VISIBLE
            } else {
                message.text = resource.message.orEmpty()
            }
        }
        confirm.setOnClickListener {
            // Each tap starts a new confirm call with its own observer, so repeated taps send
            // repeated requests.
            model.confirm(qrContent).observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) {
                    toast(resString(R.string.user_qr_done))
                    finish()
                } else {
                    toast(resource.message.orEmpty())
                }
            }
        }
        view.findViewById<TextView>(R.id.user_qr_cancel).setOnClickListener { finish() }
    }
}
