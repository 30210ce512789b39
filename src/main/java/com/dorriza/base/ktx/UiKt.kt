/*
 * UI helpers: a lazily inflated activity content binding, lookup or attachment of cells by route,
 * bulk tab creation, and a click listener that drops repeated taps.
 */
package com.dorriza.base.ktx

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.R
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.cell.Cell
import com.google.android.material.tabs.TabLayout

/**
 * 页面内容的 binding：第一次读取时把 [layoutId] 填进内容容器 flContainer（没有时作为整页内容）
 */
fun BaseActivity.dataBinding(@LayoutRes layoutId: Int): Lazy<ViewDataBinding> = lazy {
    // Looked up on first read, so read the binding only after the activity's base layout is set.
    val container = findViewById<ViewGroup>(R.id.flContainer)
    if (container == null) {
        // No container means the layout replaces the whole content view.
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
    } else {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, container, true)
    }
}

/**
 * 按路由找页面上的单元：已挂上的（tag 为路由）直接返回，否则按路由创建并挂上；路由无效时为 null
 */
fun FragmentActivity.findCell(route: String): Cell? {
    // A fragment tagged with the route that is not a Cell also falls through to attachCell.
    return supportFragmentManager.findFragmentByTag(route) as? Cell
        ?: attachCell<Cell>(route, null)
}

/**
 * 每个数据加一个 tab，[body] 先配置 tab 再加入
 */
fun <T> TabLayout.addTabs(dataList: List<T>, body: (item: T, tab: TabLayout.Tab) -> Unit) {
    dataList.forEach { item ->
        val tab = newTab()
        // body runs before addTab, so each tab is fully set up when it is added, in list order.
        body(item, tab)
        addTab(tab)
    }
}

/**
 * 点击，[interval] 毫秒内的重复点击忽略
 */
fun View.click(interval: Long = 500L, body: (View?) -> Unit) {
    // Each call to click has its own timestamp and replaces any earlier click listener on the
    // view.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Zero marks no click yet. With the default 500, taps at 1000, 1300 and 1600 ms run body
        // at 1000 and 1600.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            body(it)
        }
    }
}
