/*
 * Fills one already inflated topic row under root: the cover is loaded center-cropped, the title
 * shows topic.showName, and the count line comes from a format string resource.
 */
package com.dorriza.content.ui.fragment.topic

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.model.Topic

/**
 * 话题行（content_view_item_topic_row）的绑定
 */
object TopicRows {
    fun bindTopicRow(root: View, topic: Topic) {
        root.findViewById<ImageView>(R.id.content_cover).loadImage(topic.cover, centerCrop = true)
        root.findViewById<TextView>(R.id.content_title).text = topic.showName
        // The count is turned into a String first, so the resource receives text rather than a
        // number.
        root.findViewById<TextView>(R.id.content_counts).text =
            root.context.getString(R.string.content_topic_count, topic.contentCount.toString())
    }
}
