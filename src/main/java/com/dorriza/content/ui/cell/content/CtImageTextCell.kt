/*
 * Image-text detail cell that stacks every image as a full-width row in a vertical container.
 */
package com.dorriza.content.ui.cell.content

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.model.Content

/**
 * 图文详情单元：作者、全部图片（依次排列）、正文与浏览数
 */
open class CtImageTextCell : CtDetailCell() {

    init {
        cellLayoutId = R.layout.content_cell_image_text
    }

    override fun bindContent(rootView: View, content: Content) {
        val images = rootView.findViewById<LinearLayout>(R.id.content_images)
        // Clears the old images first, since bindContent runs on every content emission.
        images.removeAllViews()
        // With no images, a non-empty cover is shown; otherwise nothing is shown.
        val list = content.images.ifEmpty { listOfNotNull(content.cover.takeIf { it.isNotEmpty() }) }
        // 240dp in pixels, e.g. 720 at density 3.0.
        val height = (240 * resources.displayMetrics.density).toInt()
        list.forEach { url ->
            val image = ImageView(rootView.context).apply {
                setBackgroundResource(R.color.content_cover_background)
                loadImage(url, centerCrop = true)
            }
            images.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
                // Leaves a 4dp gap below each image, e.g. 8px at density 2.0.
                bottomMargin = (4 * resources.displayMetrics.density).toInt()
            })
        }
    }
}
