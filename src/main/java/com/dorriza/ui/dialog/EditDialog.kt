/*
 * Bottom input dialog that builds its content in code: a title, then a row holding an EditText and
 * a send text button. Setters store their values in fields and also apply them to the live views
 * when those exist. onCreateContentView reads the same fields, so values set before the views are
 * built are applied when they are built. Views are released in onDestroyView.
 */
package com.dorriza.ui.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dorriza.ui.R

/**
 * 底部的文字输入框：标题、输入框与发送按钮。点发送时把输入交给 [onSubmit] 的回调，回调返回 true 时清空并关闭。
 * 提示、行数、最大长度与标题可在显示前设置。
 */
open class EditDialog : BottomSheetDialog() {

    var title: String? = null
        set(value) {
            field = value
            titleView?.text = value
            titleView?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private var hint: CharSequence? = null
    private var lines = 1
    /**
     * A value of 0 or less means no length limit.
     */
    private var maxLength = 0
    private var bottomGap = 0
    private var submit: ((String) -> Boolean)? = null

    private var titleView: TextView? = null

    var editText: EditText? = null
        private set

    fun setHint(text: CharSequence?) {
        hint = text
        editText?.hint = text
    }

    fun setLines(count: Int) {
        lines = count
        editText?.apply { minLines = count; maxLines = count }
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        editText?.filters = if (length > 0) arrayOf(InputFilter.LengthFilter(length)) else arrayOf()
    }

    /** 内容下方留出的空白，px */
    fun setBottomGap(gap: Int) {
        bottomGap = gap
        // Applies to the fragment's root view if it exists; a stored gap above 0 is also applied
        // to the content parent when the view is built.
        view?.setPadding(0, 0, 0, gap)
    }

    /** 点发送时调用，返回 true 时清空输入并关闭 */
    fun onSubmit(body: (String) -> Boolean) {
        submit = body
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = parent.context
        // 12dp converted to pixels; at density 3.0 this is 36px.
        val padding = (12 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.ui_page_background)
            setPadding(padding, padding, padding, padding)
        }
        titleView = TextView(context).apply {
            text = title
            textSize = 16f
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        root.addView(titleView)
        val row = LinearLayout(context).apply { gravity = Gravity.BOTTOM }
        editText = EditText(context).apply {
            id = R.id.edit_dialog_input
            hint = this@EditDialog.hint
            minLines = lines
            maxLines = lines
            gravity = Gravity.TOP or Gravity.START
        }
        // Zero width with weight 1 lets the input take all the space left beside the send button.
        row.addView(editText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val send = TextView(context).apply {
            id = R.id.edit_dialog_send
            setText(R.string.edit_dialog_send)
            setPadding(padding, padding, padding, padding)
            setTextColor(resources.getColor(R.color.colorPrimary, null))
        }
        row.addView(send)
        root.addView(row)
        parent.addView(root)
        // Reapplies the stored limit now that editText exists, since a setMaxLength call made
        // before the view was built only saved it.
        if (maxLength > 0) setMaxLength(maxLength)
        if (bottomGap > 0) parent.setPadding(0, 0, 0, bottomGap)
        send.setOnClickListener {
            // Input is trimmed, and blank or whitespace-only text is ignored without calling the
            // callback.
            val text = editText?.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) return@setOnClickListener
            // Closes when the callback returns true or when no callback is set; only an explicit
            // false keeps the dialog open with its text.
            if (submit?.invoke(text) != false) {
                editText?.setText("")
                dismiss()
            }
        }
        // Lets the window resize when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        editText?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        // Dropped so the fragment holds no views after its view is destroyed; the setters' safe
        // calls then just store their values.
        editText = null
    }
}
