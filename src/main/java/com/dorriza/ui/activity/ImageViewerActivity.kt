/*
 * Shows image strings from the launch intent in a pager, with an index label over them. onCreate
 * fills PageImageAdapter's list and attaches the handler from createClickHandler. It then wires a
 * page listener so that each selected page refreshes the label through showIndex. The start page
 * is clamped into range before the first showIndex call.
 */
package com.dorriza.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.ui.R
import com.dorriza.ui.adapter.PageChangeAdapter
import com.dorriza.ui.databinding.UiActivityImageViewerBinding

/**
 * 大图浏览：左右翻看 [KEY_IMAGES] 里的图片，从第 [KEY_POSITION] 张开始，底部显示“当前/总数”；点图片关闭
 */
open class ImageViewerActivity : BaseActivity() {

    /** 图片的点击与长按 */
    interface ClickHandler {
        fun onClick(view: View?)

        fun onLongClick(view: View, image: String)
    }

    private lateinit var binding: UiActivityImageViewerBinding

    private val adapter = PageImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_image_viewer)
        val images = intent.getStringArrayListExtra(KEY_IMAGES) ?: arrayListOf()
        adapter.dataList.addAll(images)
        // The handler is set before the adapter is attached to the pager, so pages it creates
        // already have it.
        adapter.clickHandler = createClickHandler()
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : PageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
            }
        })
        // Keeps the requested start inside 0..size-1. With 5 images, 7 becomes 4. With no images
        // the upper bound is raised to 0 so coerceIn still gets a valid range.
        val position = intent.getIntExtra(KEY_POSITION, 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))
        binding.viewPager.currentItem = position
        showIndex(position)
    }

    /**
     * 点击关闭页面，长按不做处理
     */
    open fun createClickHandler(): ClickHandler = object : ClickHandler {
        override fun onClick(view: View?) {
            finish()
        }

        override fun onLongClick(view: View, image: String) {
        }
    }

    private fun showIndex(position: Int) {
        val count = adapter.count
        // The label is hidden for zero or one image. Its text uses position + 1: the third of 5
        // pages (position 2) passes 3 and 5.
        binding.tvIndex.visibility = if (count > 1) View.VISIBLE else View.GONE
        binding.tvIndex.text = getString(R.string.ui_image_index, position + 1, count)
    }

    companion object {
        const val KEY_IMAGES = "images"
        const val KEY_POSITION = "position"
    }
}
