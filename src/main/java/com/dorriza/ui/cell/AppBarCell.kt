/*
 * A cell that, once its view sits inside an AppBarLayout, sets the child directly under that
 * layout to scroll and exit until collapsed, and reports collapse progress through onSlideOffset.
 * The AppBarLayout is found on attach, either in onViewCreated or later through the attach
 * listener. It is dropped on detach and in onDestroyView, so the offset listener stays on one
 * layout at a time. Events reach the host through a LiveData of Bundles.
 */
package com.dorriza.ui.cell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ui.cell.BaseCell
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 放在 AppBarLayout 里的单元：收起时保留 [getBarHeight] 的高度，滑动时以收起程度（0 展开到 1 收起）
 * 调用 [onSlideOffset]；[collapseAppBar] 收起 AppBarLayout。界面创建后调用 [onCreateContent]。
 */
open class AppBarCell : BaseCell() {

    private var appBarLayout: AppBarLayout? = null

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        val range = layout.totalScrollRange
        // Progress is |offset| / totalScrollRange. An offset of -150 with a range of 300 gives
        // 0.5. A zero range reports 0 instead of dividing by zero.
        onSlideOffset(if (range == 0) 0f else abs(verticalOffset).toFloat() / range)
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = attachAppBar(v)

        override fun onViewDetachedFromWindow(v: View) {
            appBarLayout?.removeOnOffsetChangedListener(offsetListener)
            appBarLayout = null
        }
    }

    private val events = MutableLiveData<Bundle>()

    /** 单元发给宿主的事件（[sendEventData] 发出） */
    fun eventData(): LiveData<Bundle> = events

    /** 把事件发给观察 [eventData] 的宿主 */
    fun sendEventData(data: Bundle) {
        // Setting value must happen on the main thread, and an observer sees only the latest
        // Bundle.
        events.value = data
    }

    /** 收起后保留的高度，px */
    open fun getBarHeight(): Int = 0

    /** 收起程度变化：0 为完全展开，1 为完全收起 */
    open fun onSlideOffset(offset: Float) {
    }

    /** 界面创建完成 */
    open fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
    }

    /** 宿主给单元的参数 */
    open fun setExtra(extra: Bundle) {
    }

    /** 收起所在的 AppBarLayout（带动画） */
    fun collapseAppBar() {
        // Outside an AppBarLayout the cell is as collapsed as it gets.
        appBarLayout?.setExpanded(false, true) ?: view?.post { onSlideOffset(1f) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.minimumHeight = getBarHeight()
        view.addOnAttachStateChangeListener(attachListener)
        // Covers a view that is already attached, since the listener fires only on later attach
        // events.
        if (view.isAttachedToWindow) attachAppBar(view)
        setExtra(arguments ?: Bundle())
        onCreateContent(view, savedInstanceState)
    }

    private fun attachAppBar(view: View) {
        var parent = view.parent
        var child: View = view
        // Walks up the parents until child is the view directly under the AppBarLayout. The loop
        // stops early at a parent that is not a View.
        while (parent != null && parent !is AppBarLayout) {
            child = parent as? View ?: break
            parent = parent.parent
        }
        val layout = parent as? AppBarLayout ?: return
        // The view under the AppBarLayout scrolls away until only its minimum height is left.
        (child.layoutParams as? AppBarLayout.LayoutParams)?.let {
            it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            if (child !== view) child.minimumHeight = getBarHeight()
            child.layoutParams = it
        }
        // Unregisters from any earlier layout so a repeated attach does not register the listener
        // twice.
        appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        appBarLayout = layout
        layout.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDestroyView() {
        view?.removeOnAttachStateChangeListener(attachListener)
        appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        appBarLayout = null
        super.onDestroyView()
    }
}
