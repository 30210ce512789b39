/*
 * Adds image sending to the chat input cell. The binding is inflated lazily on first access. After
 * the parent builds the content, tapping the picture view opens PictureHandler's selector, and
 * every returned path is parsed into a Uri and passed to sendImages as one list.
 */
package com.dorriza.pcba.im.ui.cell

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.im.utils.sendImages
import com.dorriza.pcba.im.R
import com.dorriza.pcba.im.databinding.CellViewInputBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImInputCell : Hilt_ImInputCell() {
    val bindingDelegate: Lazy<CellViewInputBinding> = cellDataBinding(R.layout.cell_view_input)
    val binding: CellViewInputBinding
        get() = bindingDelegate.value as CellViewInputBinding

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        binding.picture.onClick {
            PictureHandler.from(this).select(1, 1, emptyArray()) {
                sendImages(it.map { Uri.parse(it) }.toList())
            }
        }
    }

}
