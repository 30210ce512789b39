/*
 * Dialog fragment whose window, once started, sits at the bottom of the screen at full width over
 * a transparent background. Its height comes from dialogHeight, which subclasses can override.
 */
package com.dorriza.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.dorriza.base.ui.dialog.BaseDialogFragment

/**
 * 从底部弹出、占满宽度的对话框
 */
open class BottomSheetDialog : BaseDialogFragment() {

    /** 对话框高度，默认随内容 */
    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight())
        }
    }
}
