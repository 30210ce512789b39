/*
 * A pager adapter that shows each String item in a PhotoView page and forwards taps and long
 * presses to an optional ClickHandler, passing the item string along with long presses.
 */
package com.dorriza.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.github.chrisbanes.photoview.PhotoView
import com.dorriza.base.ktx.click
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import com.dorriza.ui.R

class PageImageAdapter : SimplePagerAdapter<String>() {
    var clickHandler: ImageViewerActivity.ClickHandler? = null
    override fun getLayoutId(position: Int): Int {
        return R.layout.ui_view_item_viewer_item
    }

    override fun onBindData(binding: ViewDataBinding?, data: String, position: Int) {
        // The layout's root must be a PhotoView; a null binding or a different root makes the cast
        // throw.
        val view = binding?.root as PhotoView
        view.also {
            it.click(0L) { clicked: View? ->
                clickHandler?.onClick(clicked)
            }
            it.setOnLongClickListener {
                clickHandler?.onLongClick(it, data)
                true
            }
        }
    }

}
