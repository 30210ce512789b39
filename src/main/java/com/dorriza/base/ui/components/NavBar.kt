/*
 * The title bar is built in code as a horizontal row: a back button, a title that stretches to
 * fill the row, and a right button that is hidden until text is set. All three share a padding
 * converted from 12dp. The back button finds its Activity by unwrapping the view's context.
 */
package com.dorriza.base.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorriza.base.R

/**
 * 页面顶部标题栏（layout_base 的 navBar）：左边返回，中间标题，右边文字按钮（设置文字后显示）
 */
class NavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This converts 12dp to pixels. For example, a density of 3.0 gives 36 px.
     */
    private val padding = (12 * resources.displayMetrics.density).toInt()

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setPadding(padding, padding, padding, padding)
    }

    /** 左边的返回按钮，默认同系统返回键 */
    val leftView: TextView = TextView(context).apply {
        text = "‹"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER
        // If no Activity is found in the context chain, the tap does nothing.
        setOnClickListener { context.activity()?.onBackPressed() }
    }

    /** 右边的文字按钮，setRightText 后显示 */
    val rightView: TextView = TextView(context).apply {
        id = R.id.tvRightText
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // A width of 0 with weight 1 gives the title all the width left between the two buttons.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** 标题文字 */
    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /** 右边按钮的文字 */
    fun setRightText(text: CharSequence) {
        rightView.text = text
        rightView.visibility = View.VISIBLE
    }

    fun setRightTextColor(color: Int) {
        rightView.setTextColor(color)
    }

    /**
     * This follows baseContext through nested ContextWrappers until it reaches an Activity. A
     * chain that ends without one gives null.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
}
