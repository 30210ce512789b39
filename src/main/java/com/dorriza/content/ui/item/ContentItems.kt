/*
 * Item types for content lists, each opening the tapped content through ContentViews.openContent.
 * CardItem matches when its display supplier returns the circle name. ThreeImageItem matches when
 * a content has three or more images. SmallImageItem does not override isItemType and leaves that
 * check to PageItem.
 */
package com.dorriza.content.ui.item

import androidx.databinding.ViewDataBinding
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewItemShortVedioBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.Display
import com.dorriza.content.ui.ContentViews
import com.dorriza.ui.fragment.page.PageItem

/**
 * 列表项：点一项打开它的详情
 */
abstract class ContentItem : PageItem<Content>() {
    override fun onBind(binding: ViewDataBinding?, position: Int, data: Content) {
        super.onBind(binding, position, data)
        // A null binding gets no listener; the listener opens the data captured at bind time.
        binding?.root?.setOnClickListener { ContentViews.openContent(fragment(), data) }
    }
}

/** 两列瀑布流的卡片（display 为 circle 时） */
class CardItem(private val display: () -> String?) : ContentItem() {
    /**
     * display is read on every check, so a change of display mode affects later checks without
     * building a new item.
     */
    override fun isItemType(position: Int, data: Content): Boolean = display() == Display.circle.name

    override fun layoutId(viewType: Int): Int = R.layout.content_view_item_short_vedio

    override fun onBind(binding: ViewDataBinding?, position: Int, data: Content) {
        // ContentItem.onBind runs first to set the click; then the cover is loaded center-cropped,
        // and a binding of any other class gets no cover.
        super.onBind(binding, position, data)
        (binding as? ContentViewItemShortVedioBinding)?.cover?.loadImage(data.cover, centerCrop = true)
    }
}

/** 有三张及以上图片的图文 */
class ThreeImageItem : ContentItem() {
    /**
     * e.g. two images do not match; three or four do.
     */
    override fun isItemType(position: Int, data: Content): Boolean = data.images.size >= 3

    override fun layoutId(viewType: Int): Int = R.layout.content_view_item_three_img_article
}

/** 其余内容：标题加一张小图 */
class SmallImageItem : ContentItem() {
    override fun layoutId(viewType: Int): Int = R.layout.content_view_item_small_img_article
}
