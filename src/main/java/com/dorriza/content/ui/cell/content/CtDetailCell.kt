/*
 * Base for detail page cells that share the parent's CtDetailModel. Each content emission redraws
 * the author row with the Square style, the body text and the view count, and then calls
 * bindContent. The follow button asks the enclosing CtDetailFragment's user model to move the
 * author to the toggled follow state.
 */
package com.dorriza.content.ui.cell.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.Square
import com.dorriza.content.ui.ContentViews
import com.dorriza.content.ui.fragment.content.CtDetailFragment
import com.dorriza.content.ui.fragment.content.CtDetailModel
import com.dorriza.ui.cell.AppBarCell

/**
 * 详情页里显示内容的单元：内容来自所在详情页的 CtDetailModel，变化时重新绑定；点作者行的关注按钮切换关注
 */
abstract class CtDetailCell : AppBarCell() {

    /**
     * Owned by the parent fragment, so every cell on the page observes the same content.
     */
    private val detailModel by viewModels<CtDetailModel>({ requireParentFragment() })

    /** 把内容绑定到单元界面 */
    abstract fun bindContent(rootView: View, content: Content)

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        detailModel.content.observe(viewLifecycleOwner) { content ->
            content ?: return@observe
            ContentViews.bindUserRow(rootView.findViewById(R.id.content_user_row), content.user, content.createTime, Square)
            rootView.findViewById<TextView>(R.id.content_body)?.text = ContentViews.bodyText(content)
            rootView.findViewById<TextView>(R.id.content_counts)?.text =
                getString(R.string.content_view_count, content.getViewCountStr(rootView.context))
            // Subclass binding runs last, so it can override what the shared steps set.
            bindContent(rootView, content)
        }
        rootView.findViewById<View>(R.id.content_follow)?.setOnClickListener {
            val page = detailPage() ?: return@setOnClickListener
            // A missing page, content or author makes the tap a no-op.
            val content = detailModel.getContent() ?: return@setOnClickListener
            val user = content.user ?: return@setOnClickListener
            // The target state comes from toggle, e.g. follow_me becomes both.
            page.userModel().changeFollow(user, user.followStatus.toggle())
        }
    }

    private fun detailPage(): CtDetailFragment? {
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is CtDetailFragment) parent = parent.parentFragment
        return parent as? CtDetailFragment
    }
}
