/*
 * Image-and-text detail page: a CtDetailFragment whose detail cell is the image-and-text cell and
 * whose comments are tagged imageText.
 */
package com.dorriza.content.ui.fragment.content.imagetext

import com.dorriza.base.ktx.attachCell
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

/**
 * 图文详情：详情单元为 /content/image-and-text-detail-cell（作者、图片与正文）
 */
@AndroidEntryPoint
open class CtImageTextFragment : Hilt_CtImageTextFragment() {

    override val commentLocation: CommentLocation
        get() = CommentLocation.imageText

    /**
     * Called only once per fragment instance, from its first onCreateContentView.
     */
    override fun createAppBar(): AppBarCell? = attachCell("/content/image-and-text-detail-cell")
}
