/*
 * Customises the shared long-video list item. It keeps the parent's live check, reports the
 * caller-assigned selfId as its unique id, and skips views whose resource name begins with "exo_".
 * After the parent binds a row, it hides the overlay and paints the background white.
 */
package com.dorriza.pcba.content.ui.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resourceName
import com.dorriza.content.databinding.ContentViewItemLongVedioBinding
import com.dorriza.content.model.Content
import com.dorriza.content.ui.item.CtLongVideoItem
import com.dorriza.pcba.content.R

class LongVideoItem : CtLongVideoItem() {

    override fun isLive(data: Content): Boolean {
        return super.isLive(data)
    }

    // 共用组件 不可分离唯一值
    override fun uniqueId(): String {
        return selfId
    }

    // views whose id name starts with "exo_" belong to the player's own controls
    override fun isIgnoredView(index: Int): Boolean {
        return if (resourceName(getContext(), index).startsWith("exo_")) {
            true
        } else {
            super.isIgnoredView(index)
        }
    }

    /**
     * Must be assigned before uniqueId() is called, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selfId: String

    override fun onBind(bind: ViewDataBinding?, index: Int, data: Content) {
        super.onBind(bind, index, data)
        (bind as ContentViewItemLongVedioBinding).let {
            it.overlay.visibility = View.GONE
            it.backgroundView.setBackgroundColor(resColor(it.root.context, R.color.white))
            data.videoUrl
        }
    }
}
