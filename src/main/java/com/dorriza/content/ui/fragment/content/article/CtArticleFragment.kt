/*
 * Article detail page: a CtDetailFragment whose detail cell is the article cell and whose comments
 * are tagged as article comments.
 */
package com.dorriza.content.ui.fragment.content.article

import com.dorriza.base.ktx.attachCell
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文章详情：详情单元为 /content/article-detail-cell（标题、作者与正文）
 */
@AndroidEntryPoint
open class CtArticleFragment : Hilt_CtArticleFragment() {

    override val commentLocation: CommentLocation
        get() = CommentLocation.article

    /**
     * Called only once per fragment instance, from its first onCreateContentView.
     */
    override fun createAppBar(): AppBarCell? = attachCell("/content/article-detail-cell")
}
