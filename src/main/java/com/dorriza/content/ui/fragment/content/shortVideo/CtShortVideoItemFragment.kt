/*
 * Shows one item of a short-video feed and wires its like, collect and comment buttons to
 * CtDetailModel. initExtra reads the content id. onCreateContentView builds the view, registers
 * click listeners and observers, and requests the content only when the model holds none. Each
 * value of detailModel.content is bound into the cover, body, user row and actions by
 * onContentLoaded. A "changePlayView" event flips ShortModel's attached flag, which subclasses can
 * observe through shortModel.
 */
package com.dorriza.content.ui.fragment.content.shortVideo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.Square
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.ui.ContentViews
import com.dorriza.content.ui.fragment.content.CtDetailModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 短视频流里的一条（参数 id）：封面、作者、描述与点赞评论收藏；加载后调用 [onContentLoaded]。
 * 收到事件 changePlayView 时按 unAttach / attach 取下或挂回播放视图（ShortModel.attached）
 */
@AndroidEntryPoint
open class CtShortVideoItemFragment : Hilt_CtShortVideoItemFragment() {

    private val detailModel by viewModels<CtDetailModel>()

    protected val shortModel by viewModels<ShortModel>()

    private var contentId = 0L

    private var contentView: View? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // Parsing through toString accepts both a Long and a numeric String, so "42" gives 42L. A
        // missing or unparsable value leaves 0, and onCreateContentView then skips the load.
        contentId = extra.get("id")?.toString()?.toLongOrNull() ?: 0L
    }

    /** 这一条的界面，null 时用默认的 content_fragment_short_video */
    open fun createContentView(parent: ViewGroup?): View? = null

    /** 内容加载完成（或改变） */
    open fun onContentLoaded(content: Content?) {
        // Returns early while there is no view, between onDestroyView and the next
        // onCreateContentView, and also for null content.
        val root = contentView ?: return
        content ?: return
        coverImage()?.loadImage(content.cover, centerCrop = false)
        root.findViewById<TextView>(R.id.content_body)?.text = ContentViews.bodyText(content)
        ContentViews.bindUserRow(root.findViewById(R.id.content_user_row), content.user, content.createTime, Square)
        ContentViews.bindActions(root, content)
    }

    fun findViewById(id: Int): View? = view?.findViewById(id)

    fun coverImage(): ImageView? = findViewById(R.id.content_cover) as? ImageView

    /** 盖在视频上的信息（作者、描述、按钮） */
    fun overlayView(): View? = findViewById(R.id.content_overlay)

    /** 点赞（已赞时不变） */
    fun likeContent() {
        val content = detailModel.getContent() ?: return
        // Sends 1 only when not yet liked, so unlike the like button this never unlikes.
        if (!content.isLikeBool()) detailModel.setLikeStatus(1)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // A subclass may supply its own root. Either way the root is added to parent here, since
        // the default layout is inflated unattached.
        val root = createContentView(parent) ?: layoutInflater.inflate(R.layout.content_fragment_short_video, parent, false)
        parent.addView(root)
        contentView = root
        root.findViewById<View>(R.id.content_like)?.setOnClickListener {
            // Sends the opposite of the current state, so a liked item sends 0 and an unliked one
            // sends 1. Taps made before the content has loaded do nothing.
            detailModel.getContent()?.let { detailModel.setLikeStatus(if (it.isLikeBool()) 0 else 1) }
        }
        root.findViewById<View>(R.id.content_collect)?.setOnClickListener {
            detailModel.getContent()?.let { detailModel.setCollectStatus(if (it.isCollectBool()) 0 else 1) }
        }
        root.findViewById<View>(R.id.content_comment)?.setOnClickListener {
            val content = detailModel.getContent() ?: return@setOnClickListener
            // Taps made before the content has loaded do nothing, since the dialog needs the
            // content id.
            showRouteDialog("/content/comment-dialog") {
                it.putLong("contentId", content.id)
                it.putString("location", CommentLocation.shortVideo.name)
            }
        }
        // Tied to viewLifecycleOwner, so the observer ends with the view. A recreated view gets
        // the latest LiveData value, so it is bound again without a new request.
        detailModel.content.observe(viewLifecycleOwner) { onContentLoaded(it) }
        observeEvent("changePlayView") {
            // The two keys are read independently. If both are true, attach is applied last and
            // wins.
            if (it.getBoolean("unAttach")) shortModel.setAttached(false)
            if (it.getBoolean("attach")) shortModel.setAttached(true)
        }
        // Skipped when the ViewModel already holds content, such as after the view is recreated,
        // or when no valid id was given.
        if (detailModel.getContent() == null && contentId != 0L) detailModel.load(contentId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view so that late content updates are not bound into it.
        contentView = null
    }
}
