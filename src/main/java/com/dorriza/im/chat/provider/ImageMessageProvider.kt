/*
 * Renders image messages as a bare ImageView outside any bubble. The view keeps the image's aspect
 * ratio, with its longer side at 160dp.
 */
package com.dorriza.im.chat.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.im.R
import com.dorriza.im.chat.converter.MessageConverter
import com.dorriza.im.model.Chat
import com.dorriza.im.model.chat.message.ImageMessage

/**
 * 图片消息：按图片比例显示，最长边不超过 160dp
 */
@ProviderTag(ImageMessage::class)
object ImageMessageProvider : MessageProvider<ImageMessage>() {

    /**
     * Only a value that already is an ImageMessage converts; any other value gives null.
     */
    override val converter: MessageConverter = MessageConverter { action -> action.value as? ImageMessage }

    override fun hasBubble(): Boolean = false

    override fun createView(context: Context, isReceive: Boolean): View = ImageView(context).apply {
        id = R.id.im_message_image
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindView(view: View, content: ImageMessage, chat: Chat) {
        val max = (160 * view.resources.displayMetrics.density).toInt()
        // A missing or non-positive width or height falls back to a max by max square.
        val (width, height) = if (content.width <= 0 || content.height <= 0) {
            Pair(max, max)
        } else if (content.width >= content.height) {
            // At density 3.0 max is 480, so an 800 by 400 image gives 480 by 240; maxOf keeps a
            // very flat image at least one pixel tall.
            Pair(max, maxOf(1, max * content.height / content.width))
        } else {
            Pair(maxOf(1, max * content.width / content.height), max)
        }
        // Existing params are reused so their type is kept; new FrameLayout params are made only
        // when none are set.
        view.layoutParams = (view.layoutParams ?: FrameLayout.LayoutParams(width, height)).apply {
            this.width = width
            this.height = height
        }
        (view as ImageView).loadImage(content.displayUrl(), centerCrop = true)
    }
}
