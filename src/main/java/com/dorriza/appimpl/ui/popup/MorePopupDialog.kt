/*
 * Popup whose optional scan and publish views report "scan" or "publish" to body and then dismiss.
 * Every dismissal then reports "dismiss", so one tap produces two callbacks, for example "scan"
 * followed by "dismiss".
 */
package com.dorriza.appimpl.ui.popup

import android.content.Context
import android.view.View
import com.dorriza.appimpl.R
import com.dorriza.base.ktx.click

class MorePopupDialog(
    context: Context,
    layoutId: Int,
    private val body: (type: String) -> Unit
) : BasePopupDialog(context, layoutId) {
    override fun bindContentView(parent: View) {
        // findViewById returns null when the layout lacks the id, and the safe calls below then
        // skip that listener.
        val scan = contentView.findViewById<View>(R.id.scan)
        val publish = contentView.findViewById<View>(R.id.publish)
        scan?.click {
            body("scan")
            dismiss()
        }
        publish?.click {
            body.invoke("publish")
            dismiss()
        }
        this.setOnDismissListener {
            body("dismiss")
        }
    }

}
