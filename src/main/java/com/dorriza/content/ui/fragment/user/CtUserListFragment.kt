/*
 * Lists users page by page. initExtra passes the arguments to CtUserListModel, whose loadPage
 * supplies each page. Each row is bound by UserRows with a fragment-scoped FollowModel that
 * handles follow taps. The first load starts in onResume, at most once per view.
 */
package com.dorriza.content.ui.fragment.user

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.content.ui.viewModel.FollowModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 关注、粉丝或新增关注的用户列表（参数 type、userId），每行可关注或取消关注
 */
@AndroidEntryPoint
open class CtUserListFragment : Hilt_CtUserListFragment<ContentUser>() {

    val listModel by viewModels<CtUserListModel>()

    /**
     * Fragment-scoped, so all rows of this list share one instance.
     */
    private val followModel by viewModels<FollowModel>()

    /**
     * Reset in onDestroyView, so a fresh view coming back from the back stack loads once more.
     */
    private var loaded = false

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        listModel.initParams(extra)
    }

    /**
     * Every type other than follow, message included, gets the fans-list title.
     */
    override fun getTitle(): String = getString(
        if (listModel.type == UserListType.follow) R.string.content_follow_list else R.string.content_fans_list
    )

    override fun onResume() {
        super.onResume()
        // Keeps later resumes, e.g. after another screen on top closes, from reloading the list.
        if (!loaded) {
            loaded = true
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<ContentUser>> = listModel.loadPage(page, pageSize)

    override fun getItemLayout(position: Int, item: ContentUser): Int = R.layout.content_view_user

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: ContentUser, position: Int) {
        UserRows.bindUser(this, itemDataBinding, item, followModel)
    }
}
