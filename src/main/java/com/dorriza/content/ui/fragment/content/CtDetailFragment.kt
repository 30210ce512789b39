/*
 * Builds a content detail page in code and ties it to CtDetailModel. The view model holds the
 * loaded Content, and the fragment loads it from the "id" argument, reloads it on pull-to-refresh,
 * and calls onContentLoaded on each emission. The detail cell and the comment bar cell are created
 * once per fragment instance, and place re-attaches them to each rebuilt view. The comment list is
 * a child fragment, added only when its slot is empty. Follow changes, published-comment events
 * and refreshContent all re-post the same Content, so onContentLoaded runs again with it.
 */
package com.dorriza.content.ui.fragment.content

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.base.ktx.transaction
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.ui.cell.CellLayout
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.toast
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.CommentLocation
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.ui.cell.AppBarCell
import com.google.android.material.appbar.AppBarLayout

/**
 * 内容详情页：顶部为 [onCreateView] 的视图，其下可收起的详情单元（[createAppBar]）与评论列表，
 * 底部为评论栏单元。内容按参数 id 加载（下拉刷新重新加载），加载后调用 [onContentLoaded]。
 */
abstract class CtDetailFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment, so the loaded content survives view rebuilds. The
     * check at the end of onCreateContentView relies on this to skip a second load.
     */
    private val detailModel by viewModels<CtDetailModel>()

    private val followModel by viewModels<FollowModel>()

    /** 评论所在的详情页种类 */
    abstract val commentLocation: CommentLocation

    /**
     * Parsed once from the "id" argument, where 0 means none and blocks the initial load. For
     * example, "42" or 42L gives 42, and "abc" gives 0.
     */
    private var contentId = 0L

    /**
     * Set by the first onCreateContentView, so createAppBar and attachCell run once per fragment
     * instance. The two cell fields then keep those cells for every later view.
     */
    private var cellsCreated = false
    private var detailCell: BaseCell? = null
    private var bottomCell: BaseCell? = null

    fun detailModel(): CtDetailModel = detailModel

    /**
     * Looks only inside the current view, so it is null before the view exists or after it is
     * destroyed.
     */
    fun findViewById(id: Int): View? = view?.findViewById(id)

    fun userModel(): FollowModel = followModel

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // toString lets the id arrive as a number or as text, and anything that does not parse
        // falls back to 0.
        contentId = extra.get("id")?.toString()?.toLongOrNull() ?: 0L
    }

    /** 页面顶部（详情单元上方）的视图，null 为没有 */
    open fun onCreateView(parent: FrameLayout): View? = null

    /** 详情单元，放在评论列表上方 */
    open fun createAppBar(): AppBarCell? = null

    /** 内容加载完成（或改变） */
    open fun onContentLoaded(content: Content) {
    }

    /** 内容的状态（关注、点赞、收藏）变了，重新通知页面 */
    fun refreshContent(content: Content?) {
        content ?: return
        // Posting the same instance again still notifies observers of content, which calls
        // onContentLoaded with it.
        detailModel.setContent(content)
    }

    /** [show] 时弹出评论列表 */
    open fun showComment(show: Boolean) {
        if (!show) return
        // Nothing opens until the content has loaded, because the dialog is given the loaded
        // content's id, not the argument id.
        val content = detailModel.getContent() ?: return
        showRouteDialog("/content/comment-dialog") {
            it.putLong("contentId", content.id)
            it.putString("location", commentLocation.name)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val context = requireContext()
        // Vertical stack of the optional top view, then the refreshable area taking all remaining
        // height, then the comment bar container.
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val top = FrameLayout(context)
        onCreateView(top)?.let { top.addView(it) }
        root.addView(top, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val refresh = SwipeRefreshLayout(context).apply { id = R.id.refresh }
        val coordinator = CoordinatorLayout(context)
        val barLayout = AppBarLayout(context)
        val cellLayout = CellLayout(context)
        barLayout.addView(cellLayout, AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        coordinator.addView(barLayout, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val comments = FrameLayout(context).apply { id = R.id.content_detail_comments }
        // ScrollingViewBehavior lays the comment list out below the app bar that holds the detail
        // cell, and links the list's scrolling to that bar.
        coordinator.addView(comments, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            behavior = AppBarLayout.ScrollingViewBehavior()
        })
        refresh.addView(coordinator)
        // Height 0 with weight 1 makes the refresh area fill whatever the top and bottom
        // containers leave.
        root.addView(refresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val bottom = FrameLayout(context)
        root.addView(bottom, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The cells are made once per page and kept through view rebuilds.
        if (!cellsCreated) {
            cellsCreated = true
            detailCell = createAppBar()
            bottomCell = attachCell<BaseCell>("/content/comment-bottom-cell")
        }
        // Moves each kept cell's view from the previous view hierarchy into the containers of this
        // one.
        detailCell?.let { place(it, cellLayout) }
        bottomCell?.let { place(it, bottom) }
        // After a rebuild or restore a comment list may already be present, and adding only into
        // an empty slot avoids stacking a second one.
        if (childFragmentManager.findFragmentById(R.id.content_detail_comments) == null) {
            childFragmentManager.transaction {
                replace(R.id.content_detail_comments, createFragment("/content/comment-list-page") {
                    // The list gets the argument id, so it can start loading before the content
                    // itself has loaded.
                    it.putLong("contentId", contentId)
                })
            }
        }
        refresh.setOnRefreshListener { detailModel.load(contentId) }
        // Both a result and an error stop the spinner, and a null content only stops it.
        detailModel.content.observe(viewLifecycleOwner) { content ->
            refresh.isRefreshing = false
            content?.let { onContentLoaded(it) }
        }
        detailModel.error.observe(viewLifecycleOwner) {
            refresh.isRefreshing = false
            // Each error emission shows a toast, using the resource's message when it has one and
            // the fallback string otherwise.
            context.toast(it.message ?: getString(R.string.content_loading_failed))
        }
        // A follow change shows on every part of the page.
        followModel.followStatus().observe(viewLifecycleOwner) { refreshContent(detailModel.getContent()) }
        observeEvent("commentPublished") {
            // Counts only comments for this page's content. Before the content loads, the id here
            // is null and the event is ignored.
            if (it.getLong("contentId") == detailModel.getContent()?.id) detailModel.changeCommentCount(1)
        }
        // Because the view model keeps content across view rebuilds, only the first view with a
        // non-zero id starts a load.
        if (detailModel.getContent() == null && contentId != 0L) detailModel.load(contentId)
    }

    /** 单元的界面放进 [container] */
    private fun place(cell: BaseCell, container: ViewGroup) {
        // Runs transactions already committed, so isAdded reflects an earlier add and the cell is
        // not added twice.
        childFragmentManager.executePendingTransactions()
        if (!cell.isAdded) childFragmentManager.transaction { add(cell, null) }
        cell.loadView { view ->
            view ?: return@loadView
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
    }
}
