package com.dorriza.base.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 页面顶部标题栏（layout_base 的 navBar）
 */
class NavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
