/*
 * Builds a bottom panel in code: a horizontally scrolling row of actions above a full-width cancel
 * text. Actions come from a LiveData that is observed against the view lifecycle, so the row is
 * rebuilt on every emission and observation ends with the view. setActions may run before or after
 * the view exists; in the first case observation starts when the content view is built. Tapping an
 * action runs onAction, which subclasses may override, and then closes the dialog.
 */
package com.dorriza.ui.dialog.action

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.dorriza.base.ktx.drawableId
import com.dorriza.base.ktx.postEvent
import com.dorriza.ui.R
import com.dorriza.ui.model.MoreAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * 底部的操作面板：一行操作（图标加名字，来自 [setActions]）和“取消”。点中一个操作时调用 [onAction]
 * （默认把操作名 "operation" 以页面事件 [EVENT_ACTION] 发给本 Activity），然后关闭
 */
@AndroidEntryPoint
open class ActionDialog : Hilt_ActionDialog() {

    private var actions: LiveData<List<MoreAction>>? = null
    private var row: LinearLayout? = null

    fun setActions(actions: LiveData<List<MoreAction>>) {
        this.actions = actions
        // viewLifecycleOwner cannot be used before the view exists, so in that case observation is
        // left to onCreateContentView.
        if (view != null) observeActions()
    }

    /** 点中 [action] */
    open fun onAction(action: MoreAction) {
        postEvent(EVENT_ACTION, bundleOf("operation" to action.operation.name))
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = parent.context
        // 16dp in pixels, e.g. 32 at density 2.0; the action row uses half of it on its sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.ui_page_background)
        }
        val actionRow = LinearLayout(context).apply { setPadding(padding / 2, padding, padding / 2, padding) }
        root.addView(HorizontalScrollView(context).apply { addView(actionRow) })
        root.addView(TextView(context).apply {
            text = context.getString(android.R.string.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { dismissAllowingStateLoss() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        row = actionRow
        parent.addView(root)
        observeActions()
    }

    private fun observeActions() {
        // A null emission shows an empty row; with no LiveData set, nothing is observed.
        actions?.observe(viewLifecycleOwner) { list -> showActions(list.orEmpty()) }
    }

    private fun showActions(list: List<MoreAction>) {
        val container = row ?: return
        // Old action views are removed first, so each emission replaces the row rather than
        // appending to it.
        container.removeAllViews()
        val density = resources.displayMetrics.density
        list.forEach { action ->
            container.addView(LinearLayout(container.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
                addView(ImageView(context).apply {
                    // Icons are referenced by name and turned into a drawable id through
                    // drawableId; each icon view is a fixed 48dp square.
                    setImageResource(context.drawableId(action.icon))
                }, LinearLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt()))
                addView(TextView(context).apply {
                    text = action.name
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setPadding(0, (6 * density).toInt(), 0, 0)
                })
                setOnClickListener {
                    onAction(action)
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the row dropped, showActions returns early while no view exists.
        row = null
    }

    companion object {
        /** 点中操作时发给 Activity 的页面事件 */
        const val EVENT_ACTION = "action_dialog"
    }
}
