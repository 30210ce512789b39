/*
 * Header of a comment detail page; loads the comment named by the id argument into the parent's
 * CtCommentModel and draws it with CommentRows.
 */
package com.dorriza.content.ui.cell.comment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorriza.content.R
import com.dorriza.content.ui.fragment.comment.CommentRows
import com.dorriza.content.ui.fragment.comment.CtCommentModel
import com.dorriza.ui.cell.AppBarCell

/**
 * 评论详情的头部：评论者、评论内容与点赞；评论来自所在页面的 CtCommentModel
 */
open class CtCommentCell : AppBarCell() {

    private val commentModel by viewModels<CtCommentModel>({ requireParentFragment() })

    init {
        cellLayoutId = R.layout.content_cell_comment
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        // The argument is read through toString, so a non-numeric id is ignored; loading is
        // skipped when the model already holds that comment.
        arguments?.get("id")?.toString()?.toLongOrNull()?.let {
            if (commentModel.comment.value?.id != it) commentModel.loadComment(it)
        }
        commentModel.comment.observe(viewLifecycleOwner) { comment ->
            comment ?: return@observe
            CommentRows.bindComment(rootView, comment)
            // The listener is replaced on each emission so it acts on the latest comment, and it
            // redraws through the callback.
            rootView.findViewById<View>(R.id.content_like).setOnClickListener {
                commentModel.toggleLike(comment) { CommentRows.bindComment(rootView, comment) }
            }
        }
    }
}
