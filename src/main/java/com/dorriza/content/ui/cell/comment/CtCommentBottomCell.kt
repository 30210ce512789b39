/*
 * Bottom bar of a detail page. It redraws the counters whenever the shared content changes. The
 * input opens the comment editor dialog with the content id. Like and collect flip the current
 * state through the parent's CtDetailModel. The comment count opens the comment list on the
 * enclosing CtDetailFragment.
 */
package com.dorriza.content.ui.cell.comment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.content.R
import com.dorriza.content.ui.ContentViews
import com.dorriza.content.ui.fragment.content.CtDetailFragment
import com.dorriza.content.ui.fragment.content.CtDetailModel
import com.dorriza.ui.cell.AppBarCell

/**
 * 详情页底部的评论栏：输入框（打开 /content/edit-comment-dialog）、评论数（弹出评论列表）、点赞与收藏；
 * 内容来自所在详情页的 CtDetailModel
 */
open class CtCommentBottomCell : AppBarCell() {

    /**
     * Owned by the parent fragment, so this cell shares the model and its content with the other
     * cells of the page.
     */
    private val detailModel by viewModels<CtDetailModel>({ requireParentFragment() })

    init {
        cellLayoutId = R.layout.content_cell_comment_bottom
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        detailModel.content.observe(viewLifecycleOwner) { content ->
            content?.let { ContentViews.bindActions(rootView, it) }
        }
        rootView.findViewById<View>(R.id.content_input).setOnClickListener {
            // Taps made before the content has loaded do nothing.
            val content = detailModel.getContent() ?: return@setOnClickListener
            showRouteDialog("/content/edit-comment-dialog") { it.putLong("contentId", content.id) }
        }
        rootView.findViewById<View>(R.id.content_like).setOnClickListener {
            // Sends the opposite of the current flag: 0 when liked, 1 otherwise.
            detailModel.getContent()?.let { detailModel.setLikeStatus(if (it.isLikeBool()) 0 else 1) }
        }
        rootView.findViewById<View>(R.id.content_collect).setOnClickListener {
            detailModel.getContent()?.let { detailModel.setCollectStatus(if (it.isCollectBool()) 0 else 1) }
        }
        rootView.findViewById<View>(R.id.content_comment).setOnClickListener { detailPage()?.showComment(true) }
    }

    private fun detailPage(): CtDetailFragment? {
        var parent: Fragment? = parentFragment
        // Climbs the fragment tree, since the cell may sit several levels below the detail page;
        // returns null if none is found.
        while (parent != null && parent !is CtDetailFragment) parent = parent.parentFragment
        return parent as? CtDetailFragment
    }
}
