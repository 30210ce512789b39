/*
 * Base class for popup windows. It inflates the given layout, sizes itself to the content, closes
 * on an outside touch and takes focus. It then calls bindContentView last, so subclasses can wire
 * up the inflated view.
 */
package com.dorriza.appimpl.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.dorriza.appimpl.R
import com.dorriza.base.ktx.getDrawableCompat

abstract class BasePopupDialog(context: Context, layoutId: Int) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(layoutId, null)
        width = WRAP_CONTENT
        height = WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(context.getDrawableCompat(R.drawable.transparent))
        // This runs inside the base init, before a subclass's own constructor properties are
        // assigned, so an override should read them only later, for example inside listeners.
        bindContentView(this.contentView)
    }

    abstract fun bindContentView(parent: View)
}
