package com.dorriza.base.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 对话框基类
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * 以类名为 tag 显示在 [manager] 中
     */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.name)
    }
}
