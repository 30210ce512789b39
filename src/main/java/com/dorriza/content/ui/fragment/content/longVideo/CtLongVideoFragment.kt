/*
 * Shows a long-video detail screen: a data-bound top view with the play area and back button
 * becomes the fragment's view, and a detail cell is attached as the app bar. The cell reports user
 * actions through its event data, and onDetailEvent turns them into follow, like and collect
 * updates on the detail and user models, then refreshes the content and shows or hides comments.
 * Loaded content is bound to the top view and sent back to the cell as a detail event.
 */
package com.dorriza.content.ui.fragment.content.longVideo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setStatusBar
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewLongvideoTopBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CtLongVideoFragment : Hilt_CtLongVideoFragment() {

    private val bindingDelegate = dataBinding<ContentViewLongvideoTopBinding>(
        R.layout.content_view_longvideo_top
    )

    /** 页面顶部：播放区（playLayout，封面与标题）与返回按钮（backView） */
    val actionBarBinding: ContentViewLongvideoTopBinding
        get() = bindingDelegate.value

    override fun onCreateView(parent: FrameLayout): View? {
        return actionBarBinding.root
    }

    /**
     * Set by createAppBar; onContentLoaded posts to it only when it is non-null.
     */
    var detailCell: AppBarCell? = null
    override fun createAppBar(): AppBarCell? {
        detailCell = attachCell<AppBarCell>("/content/long-video-detail-cell")
        detailCell?.eventData()?.observe(this) {
            onDetailEvent(it)
        }
        return detailCell
    }

    private fun onDetailEvent(bundle: Bundle) {
        val isFollow = bundle.getString("isFollow")
        val isLike = bundle.getInt("isLike")
        val isCollect = bundle.getInt("isCollect")
        // A missing or empty isFollow string leaves the follow state alone.
        if (!isFollow.isNullOrEmpty()) {
            //关注
            detailModel().getContent()?.let {
                userModel().changeFollow(
                    it.user,
                    FollowStatus.getStatus(isFollow),
                )
                refreshContent(it)
            }
        }
        // Like and collect are three-way ints: 0 means no change, -1 is stored as 0, and any other
        // value is stored as is, so an isLike of -1 calls setLikeStatus(0).
        if (isLike != 0) {
            //点赞
            detailModel().setLikeStatus(if (isLike == -1) 0 else isLike)
            refreshContent(detailModel().getContent())
        }
        if (isCollect != 0) {
            //收藏
            detailModel().setCollectStatus(if (isCollect == -1) 0 else isCollect)
            refreshContent(detailModel().getContent())
        }
        // This runs on every event, and a bundle without showComment passes false.
        showComment(bundle.getBoolean("showComment"))
    }


    override val commentLocation: CommentLocation
        get() = CommentLocation.longVideo

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        setStatusBar(-1)
    }

    override fun onContentLoaded(content: Content) {
        actionBarBinding.setContent(content)
        detailCell?.postEvent(data = bundleOf("detail" to content))
    }

}
