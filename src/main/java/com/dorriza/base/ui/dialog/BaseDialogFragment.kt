/*
 * This dialog base puts fragment_base_dialog in place and lets subclasses fill its root through
 * onCreateContentView. If the root is still empty after that, the last declared binding layout
 * that is not yet attached is used as the content. Window settings are stored in fields and
 * applied by applyWindow. Each setter calls applyWindow, and onStart calls it again, so values set
 * before the dialog exists take effect once its window is there.
 */
package com.dorriza.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorriza.base.R
import com.dorriza.base.databinding.FragmentBaseDialogBinding
import com.dorriza.base.ktx.BindingLazy

/**
 * 对话框基类：内容区为 fragment_base_dialog 的 rootLayout，由 [onCreateContentView] 填入；
 * 内容区为空时放入最后声明的 dialogDataBinding 布局。参数在创建时交给 [initExtras]。
 */
open class BaseDialogFragment : DialogFragment() {

    /** 本对话框声明的 dialogDataBinding（按声明顺序），视图销毁时一起清掉 */
    val bindingLazies = mutableListOf<BindingLazy<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become an empty Bundle, so subclasses never get null.
        initExtras(arguments ?: Bundle())
    }

    /** 对话框参数（没有时为空 Bundle） */
    open fun initExtras(extra: Bundle) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<FragmentBaseDialogBinding>(inflater, R.layout.fragment_base_dialog, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A root that is not a ViewGroup gets no content.
        val root = view as? ViewGroup ?: return
        onCreateContentView(root, savedInstanceState)
        if (root.childCount == 0) {
            // Only a binding whose root has no parent yet is eligible. This keeps a layout that
            // was already placed elsewhere from being added a second time.
            bindingLazies.lastOrNull { it.value.root.parent == null }?.let { root.addView(it.value.root) }
        }
    }

    /**
     * 填充对话框内容（视图创建后调用），[parent] 为内容区
     */
    open fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every declared binding is cleared when the dialog's view goes.
        bindingLazies.forEach { it.clear() }
    }

    /**
     * A null field means "not set", and applyWindow leaves that window attribute alone.
     */
    private var windowGravity: Int? = null
    private var windowAnimations: Int? = null
    private var windowWidth: Int? = null
    private var cancelOutside: Boolean? = null

    /** 对话框在窗口中的位置（Gravity） */
    fun setGravity(gravity: Int) {
        windowGravity = gravity
        applyWindow()
    }

    /** 对话框窗口的动画样式 */
    fun setDialogStyle(styleRes: Int) {
        windowAnimations = styleRes
        applyWindow()
    }

    /** 对话框宽度，px */
    fun setDialogWidth(width: Int) {
        windowWidth = width
        applyWindow()
    }

    override fun onStart() {
        super.onStart()
        // Setters called before show find no window yet. This call applies their stored values
        // once the dialog exists.
        applyWindow()
    }

    private fun applyWindow() {
        val window = dialog?.window ?: return
        windowGravity?.let { window.setGravity(it) }
        windowAnimations?.let { window.setWindowAnimations(it) }
        // Only the width is changed. The window's current height is passed back unchanged.
        windowWidth?.let { window.setLayout(it, window.attributes.height) }
        cancelOutside?.let { dialog?.setCanceledOnTouchOutside(it) }
    }

    /** 点对话框外是否关闭 */
    fun setCancelOutside(cancel: Boolean) {
        cancelOutside = cancel
        applyWindow()
    }

    /**
     * 以类名为 tag 显示在 [manager] 中
     */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.name)
    }
}
