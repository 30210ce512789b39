/*
 * Builds a multi-select bottom sheet in code: a title bar with a confirm button over a 320dp
 * scrolling list. Items come from a LiveData observed against the view lifecycle; each emission
 * resets every item's isSelect from the preselected list and redraws the rows. Taps flip isSelect
 * on the item object itself, and confirm passes the items still marked selected from the latest
 * emission to the callback before closing.
 */
package com.dorriza.ui.dialog.selectList

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.dorriza.ui.R
import com.dorriza.ui.model.SelectItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * 底部的多选列表：标题为参数 "title"，项来自 [setItems]，与 [setSelectedItems] 同值的项先选上；
 * 点“确定”时把选中的项交给 [setOnConfirm] 的回调并关闭
 */
@AndroidEntryPoint
class SelectListDialog : Hilt_SelectListDialog() {

    private var items: LiveData<List<SelectItem>>? = null
    /**
     * Read only when items are shown, so it must be set before an emission to affect that
     * emission.
     */
    private var selected: List<SelectItem> = emptyList()
    private var onConfirm: ((List<SelectItem>) -> Unit)? = null
    /**
     * Holds the latest emitted items; confirm filters this list.
     */
    private val current = mutableListOf<SelectItem>()

    fun setItems(items: LiveData<List<SelectItem>>) {
        this.items = items
        // viewLifecycleOwner needs a view, so without one, observation starts in
        // onCreateContentView.
        if (view != null) observeItems()
    }

    fun setSelectedItems(items: List<SelectItem>) {
        selected = items
    }

    fun setOnConfirm(body: (List<SelectItem>) -> Unit) {
        onConfirm = body
    }

    private var listView: LinearLayout? = null

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = parent.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.ui_page_background)
        }
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(TextView(context).apply {
            text = arguments?.getString("title").orEmpty()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(TextView(context).apply {
            id = R.id.select_list_confirm
            text = context.getString(android.R.string.ok)
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                // With no callback set, confirm just closes the dialog.
                onConfirm?.invoke(current.filter { it.isSelect })
                dismissAllowingStateLoss()
            }
        })
        root.addView(bar)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(context).apply { addView(list) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (320 * resources.displayMetrics.density).toInt()))
        listView = list
        parent.addView(root)
        observeItems()
    }

    private fun observeItems() {
        items?.observe(viewLifecycleOwner) { list -> showItems(list.orEmpty()) }
    }

    private fun showItems(list: List<SelectItem>) {
        val container = listView ?: return
        // Matching compares the string forms of the values, so a value 3 and a value "3" count as
        // the same item.
        val selectedValues = selected.map { "${it.value}" }
        current.clear()
        // onEach sets isSelect on the emitted objects themselves, so taps made before a new
        // emission are overwritten.
        current.addAll(list.onEach { it.isSelect = "${it.value}" in selectedValues })
        container.removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        current.forEach { item ->
            container.addView(TextView(container.context).apply {
                text = item.name
                setPadding(padding, padding, padding, padding)
                isSelected = item.isSelect
                paint.isFakeBoldText = item.isSelect
                setOnClickListener {
                    item.isSelect = !item.isSelect
                    isSelected = item.isSelect
                    // Fake bold changes only the paint, so the view is invalidated explicitly.
                    paint.isFakeBoldText = item.isSelect
                    invalidate()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listView = null
    }
}
