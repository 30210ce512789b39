/*
 * Each setter stores its value in a field and also updates the matching TextView if the view
 * already exists. onCreateContentView inflates base_dialog_confirmation into the content area and
 * applies every stored value, so values set before or after showing both appear. The two buttons
 * dismiss the dialog and run the registered callbacks.
 */
package com.dorriza.base.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorriza.base.R

/**
 * 确认对话框：标题（设置后显示）、一段内容和“取消”“确认”两个按钮。点确认时调用 [setOnConfirm] 的回调，回调返回 true 时关闭。
 * 内容和按钮文字可在显示前设置。
 */
open class ConfirmationDialog : BaseDialogFragment() {

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var onConfirm: (() -> Boolean)? = null
    private var onCancel: (() -> Unit)? = null
    private var alignment: Int? = null

    fun setTitle(text: CharSequence) {
        title = text
        // The title stays hidden until it is set. It is made visible here when the view exists, or
        // later in onCreateContentView.
        view?.findViewById<TextView>(R.id.confirmTitle)?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    fun setContent(text: CharSequence) {
        content = text
        view?.findViewById<TextView>(R.id.confirmContent)?.text = text
    }

    fun setCancelText(text: CharSequence) {
        cancelText = text
        view?.findViewById<TextView>(R.id.confirmCancel)?.text = text
    }

    fun setConfirmText(text: CharSequence) {
        confirmText = text
        view?.findViewById<TextView>(R.id.confirmOk)?.text = text
    }

    /** 点确认时调用 [body]，返回 true 时关闭对话框 */
    fun setOnConfirm(body: () -> Boolean) {
        onConfirm = body
    }

    /** 点取消时（关闭后）调用 [body] */
    fun setOnCancel(body: () -> Unit) {
        onCancel = body
    }

    /** 内容文字的对齐（Gravity） */
    fun setAlignment(gravity: Int) {
        alignment = gravity
        view?.findViewById<TextView>(R.id.confirmContent)?.gravity = gravity
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // attachToRoot is true, so the content area is no longer empty. The base class then adds
        // no binding layout.
        LayoutInflater.from(parent.context).inflate(R.layout.base_dialog_confirmation, parent, true)
        val titleView = parent.findViewById<TextView>(R.id.confirmTitle)
        val contentView = parent.findViewById<TextView>(R.id.confirmContent)
        val cancelView = parent.findViewById<TextView>(R.id.confirmCancel)
        val confirmView = parent.findViewById<TextView>(R.id.confirmOk)
        title?.let {
            titleView.text = it
            titleView.visibility = View.VISIBLE
        }
        content?.let { contentView.text = it }
        alignment?.let { contentView.gravity = it }
        // Links in the content (clickable spans) answer taps.
        contentView.movementMethod = LinkMovementMethod.getInstance()
        cancelText?.let { cancelView.text = it }
        confirmText?.let { confirmView.text = it }
        // The dialog is dismissed before onCancel runs.
        cancelView.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        confirmView.setOnClickListener {
            // Only an explicit false keeps the dialog open. Without a callback, invoke gives null,
            // which is not false, so the dialog is dismissed.
            if (onConfirm?.invoke() != false) dismiss()
        }
    }
}
