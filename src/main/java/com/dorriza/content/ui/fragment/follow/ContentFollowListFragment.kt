/*
 * Lists the users the current user follows. Pages are loaded through CtUserListModel with the type
 * set to follow, and each row is bound with UserRows and FollowModel. Every onResume reloads the
 * data. When the first page comes back empty, an empty-state view is added once to the base
 * layout's other container and shown, and a non-empty first page hides it again. The guard for
 * that one-time add resets with the view, since a new view brings a fresh container.
 */
package com.dorriza.content.ui.fragment.follow

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.content.ui.fragment.user.CtUserListModel
import com.dorriza.content.ui.fragment.user.UserRows
import com.dorriza.content.ui.viewModel.FollowModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * 我关注的人：可见时（[onUserVisible]）重新加载；一个都没有时在页面上放入 [bindEmptyView] 的空页面
 */
@AndroidEntryPoint
open class ContentFollowListFragment : Hilt_ContentFollowListFragment() {

    private val listModel by viewModels<CtUserListModel>()

    private val followModel by viewModels<FollowModel>()

    private var emptyBound = false

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        listModel.initParams(extra)
        // Set after initParams, so the list is always loaded as follow, whatever initParams did to
        // type.
        listModel.type = UserListType.follow
    }

    /** 页面变为可见（true）或不可见 */
    open fun onUserVisible(visible: Boolean) {
        // onPause passes false, which does nothing here. Only subclasses that override this can
        // react to it.
        if (visible) refreshData()
    }

    /** 没有关注任何人时，把空页面放进 [parent] */
    open fun bindEmptyView(parent: ViewGroup) {
        parent.addView(TextView(parent.context).apply {
            setText(R.string.content_empty)
            gravity = Gravity.CENTER
        })
    }

    override fun onResume() {
        super.onResume()
        onUserVisible(true)
    }

    override fun onPause() {
        super.onPause()
        onUserVisible(false)
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<ContentUser>> =
        listModel.loadPage(page, pageSize).onEach {
            // Only the first page decides whether the list is empty. An empty later page just
            // means the end of the list.
            if (page != 1) return@onEach
            // Skips the empty-state handling when the base layout is not present.
            val other = baseBinding?.other ?: return@onEach
            if (it.list.isEmpty()) {
                // The view is added only once per view lifecycle, so repeated empty reloads just
                // show it again instead of stacking copies.
                if (!emptyBound) {
                    emptyBound = true
                    bindEmptyView(other)
                }
                other.visibility = View.VISIBLE
            } else {
                other.visibility = View.GONE
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view has a new container without the empty view, so it must be added again
        // there.
        emptyBound = false
    }

    override fun getItemLayout(position: Int, item: ContentUser): Int = R.layout.content_view_user

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: ContentUser, position: Int) {
        UserRows.bindUser(this, itemDataBinding, item, followModel)
    }
}
