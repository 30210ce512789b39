/*
 * A MotionLayout that follows the collapse of its parent AppBarLayout by turning the scroll offset
 * into motion progress.
 */
package com.dorriza.finance.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        // Negating the offset and dividing by the scroll range maps it onto progress, so an offset
        // of -100 with a range of 200 gives 0.5.
        setProgress(-i.toFloat() / layout?.totalScrollRange!!.toFloat())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layout = parent as? AppBarLayout
        layout?.addOnOffsetChangedListener(this)
    }
}
