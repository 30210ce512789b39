/*
 * Walks up from the view with the given id through its parents and runs the block on the first
 * binding found. When no binding exists yet, it binds a root tagged as a data binding layout. With
 * no fragment view or no such ancestor, nothing runs.
 */
package com.dorriza.ui.ktx

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 对页面上包含 View [id] 的布局的 binding 执行 [body]；布局还没有 binding 时（普通方式填充的），
 * 按其根 View 的 layout 标记创建
 */
fun Fragment.onBinding(@IdRes id: Int, body: ViewDataBinding.() -> Unit) {
    var current: View? = view?.findViewById(id)
    while (current != null) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(current)
            ?: (current.tag as? String)?.takeIf { it.startsWith("layout/") }
                ?.let { DataBindingUtil.bind<ViewDataBinding>(current) }
        if (binding != null) {
            binding.body()
            return
        }
        current = current.parent as? View
    }
}
