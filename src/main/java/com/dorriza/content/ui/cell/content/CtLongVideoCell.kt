/*
 * Fills the title, view count, author row and action buttons from a Content, and turns taps into
 * events for the host. Content arrives either as a "detail" event or from the parent
 * CtDetailFragment's model. Both paths go through bind, which also stores the latest item in
 * content. The click handlers read that stored item, so like, collect and follow taps do nothing
 * until the first bind, while the comment tap works at any time.
 */
package com.dorriza.content.ui.cell.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.observeEvent
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.Square
import com.dorriza.content.ui.ContentViews
import com.dorriza.content.ui.fragment.content.CtDetailFragment
import com.dorriza.ui.cell.AppBarCell

/**
 * 长视频详情单元：标题、浏览数、作者与点赞收藏评论。内容由宿主以事件 "detail" 发来（或读所在详情页的内容）；
 * 关注、点赞、收藏与评论以 isFollow（新的关注关系）、isLike / isCollect（1 为是，-1 为否）、showComment 发给宿主
 */
open class CtLongVideoCell : AppBarCell() {

    init {
        cellLayoutId = R.layout.content_cell_long_video
    }

    /**
     * Last bound item. It is null until the first bind, and the click handlers read it to pick the
     * toggled value.
     */
    private var content: Content? = null

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        observeEvent { data ->
            (data.getSerializable("detail") as? Content)?.let { bind(rootView, it) }
        }
        content?.let { bind(rootView, it) }
        // A page that already has its content (a rebuilt view) is read directly.
        (parentFragment as? CtDetailFragment)?.detailModel()?.content?.observe(viewLifecycleOwner) { detail ->
            detail?.let { bind(rootView, it) }
        }
        rootView.findViewById<View>(R.id.content_like).setOnClickListener {
            // Sends the opposite of the current state: an item that is already liked sends -1, and
            // one that is not liked sends 1.
            content?.let { sendEventData(bundleOf("isLike" to if (it.isLikeBool()) -1 else 1)) }
        }
        rootView.findViewById<View>(R.id.content_collect).setOnClickListener {
            content?.let { sendEventData(bundleOf("isCollect" to if (it.isCollectBool()) -1 else 1)) }
        }
        rootView.findViewById<View>(R.id.content_comment).setOnClickListener {
            sendEventData(bundleOf("showComment" to true))
        }
        rootView.findViewById<View>(R.id.content_follow).setOnClickListener {
            // Sends the name of the toggled follow status. Without a bound author, nothing is
            // sent.
            content?.user?.let { sendEventData(bundleOf("isFollow" to it.followStatus.toggle().name)) }
        }
    }

    private fun bind(rootView: View, content: Content) {
        this.content = content
        rootView.findViewById<TextView>(R.id.content_title).text = content.getRealTitle()
        rootView.findViewById<TextView>(R.id.content_counts).text =
            getString(R.string.content_view_count, content.getViewCountStr(rootView.context))
        ContentViews.bindUserRow(rootView.findViewById(R.id.content_user_row), content.user, content.createTime, Square)
        ContentViews.bindActions(rootView, content)
    }
}
