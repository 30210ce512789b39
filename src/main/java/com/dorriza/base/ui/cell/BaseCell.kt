package com.dorriza.base.ui.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * 单元基类，以 Fragment 的形式挂到页面的 FragmentManager 上（tag 为路由）。
 * 界面为 [cellLayoutId] 的布局；没有放进容器时，由宿主通过 [loadView] 取得界面自己摆放。
 */
open class BaseCell : Fragment(), Cell {

    /** 单元的布局，0 为没有界面 */
    var cellLayoutId: Int = 0

    private val viewCallbacks = mutableListOf<(View?) -> Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (cellLayoutId == 0) return null
        // A data-binding layout gets its binding (DataBindingUtil.getBinding on the view).
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, cellLayoutId, container, false)?.root
            ?: inflater.inflate(cellLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deliverView(view)
    }

    /**
     * 取得单元的界面：已创建时马上回调，否则在创建后回调一次；单元没有界面时为 null
     */
    fun loadView(callback: (View?) -> Unit) {
        val current = view
        if (current != null || lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            callback(current)
        } else {
            viewCallbacks.add(callback)
        }
    }

    override fun onStart() {
        super.onStart()
        // A cell without a layout never creates a view: its waiting callbacks get null.
        if (view == null) deliverView(null)
    }

    private fun deliverView(view: View?) {
        val callbacks = viewCallbacks.toList()
        viewCallbacks.clear()
        callbacks.forEach { it(view) }
    }
}
