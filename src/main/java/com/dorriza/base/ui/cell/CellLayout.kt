package com.dorriza.base.ui.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 承载单元（Cell）界面的布局
 */
open class CellLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
