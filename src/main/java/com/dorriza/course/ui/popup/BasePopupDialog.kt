/*
 * Popup base that inflates the given layout as its content, takes focus, closes on outside touch
 * and uses a transparent background before a subclass fills it in.
 */
package com.dorriza.course.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ktx.getDrawableCompat
import com.dorriza.ui.R

abstract class BasePopupDialog(context: Context, owner: LifecycleOwner, id: Int, init: BasePopupDialog.() -> Unit) :
    PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(id, null)
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(context.getDrawableCompat(R.drawable.transparent))
        // The caller's configuration block runs before the subclass builds its content in
        // onCreateContentView.
        this.init()
        onCreateContentView(contentView, owner)
    }

    abstract fun onCreateContentView(parent: View, owner: LifecycleOwner)
}
