/*
 * Binds one message row from plain fields so the like, comment and mention lists share one row
 * binding. It sets the sender's avatar and nickname, the action label, the time, an optional body,
 * and a cover for the target content. Clicking the row opens that content.
 */
package com.dorriza.content.ui.fragment.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.base.viewBinding.bindingAdapter.setDateText
import com.dorriza.content.R
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.modelPO.ContentPO
import com.dorriza.content.ui.ContentViews
import java.util.Date

/**
 * 消息行（content_view_item_message）：谁、做了什么、何时，以及所在的内容（点击打开）
 */
object MessageRows {
    fun bind(fragment: Fragment, root: View, user: ContentUser?, action: CharSequence, text: String?, time: Date?, target: ContentPO?) {
        root.findViewById<ImageView>(R.id.content_avatar).loadImage(user?.avatar, circle = true)
        root.findViewById<TextView>(R.id.content_title).text = user?.nickname
        root.findViewById<TextView>(R.id.content_describe).text = action
        // The time is written into the content_counts view.
        setDateText(root.findViewById(R.id.content_counts), time, null, true)
        root.findViewById<TextView>(R.id.content_body).apply {
            this.text = text
            // The body is hidden when null or empty, so a row with no text takes no space for it.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // ContentRepo.fromPO converts the target for the cover and the click. A null target leaves
        // content null, which hides the cover and makes the click do nothing.
        val content = target?.let { ContentRepo.fromPO(it) }
        root.findViewById<ImageView>(R.id.content_cover).apply {
            visibility = if (content?.cover.isNullOrEmpty()) View.GONE else View.VISIBLE
            loadImage(content?.cover, centerCrop = true)
        }
        // Setting the listener on each bind replaces the one from the item this view last showed.
        root.setOnClickListener { content?.let { ContentViews.openContent(fragment, it) } }
    }
}
