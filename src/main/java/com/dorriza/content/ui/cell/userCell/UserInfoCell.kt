/*
 * Draws the user held in the activity-scoped UserInfoModel and builds one tab per entry of
 * getTabs() for the host pager. Because the model is activity-scoped, the page and this cell share
 * one user and one tab list, and a model refresh redraws the header through the observer. The
 * follow button passes the current status to FollowModel and asks the model to reload afterwards.
 * Subclasses can replace the tab list, the tab views and the page arguments through the open
 * methods.
 */
package com.dorriza.content.ui.cell.userCell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.dorriza.base.ui.adapter.simple.ITEM_VARIABLE_ID
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.model.Square
import com.dorriza.content.model.UserInfoTab
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.content.viewBindingAdapter.bindFollowStatus
import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户主页的顶栏：头像、昵称、简介、关注数、粉丝数与获赞数，以及主页的 tab（与所在页面的 ViewPager 联动，
 * 第 n 页的参数由 [onTabSelected] 填入）。用户数据在 Activity 共用的 UserInfoModel 里
 */
@AndroidEntryPoint
open class UserInfoCell : Hilt_UserInfoCell() {

    /**
     * Activity-scoped, so fragments of the same activity read the same user.
     */
    private val userModel by activityViewModels<UserInfoModel>()

    /**
     * Scoped to this cell alone.
     */
    private val followModel by viewModels<FollowModel>()

    init {
        cellLayoutId = R.layout.content_cell_user_info
    }

    fun userModel(): UserInfoModel = userModel

    /** 每个 tab 的自定义 View 的 binding，tab 数据设在列表项变量上 */
    open fun createBinding(parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.content_view_item_user_tab, parent, false)

    /** 获赞数的 View */
    fun likeView(): View? = view?.findViewById(R.id.content_like_count)

    /** 主页的 tab */
    open fun getTabs(): LiveData<List<UserInfoTab>?> = userModel.tabs()

    /** 填入 [tab] 对应页面的参数 */
    open fun onTabSelected(tab: UserInfoTab?, bundle: Bundle) {
        // A tab without a location adds no location key. userId is always written, and it is -1
        // when there is neither an explicit id nor a loaded user.
        tab?.location?.let { bundle.putString("location", it) }
        bundle.putLong("userId", userModel.pageUserId())
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        userModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            rootView.findViewById<android.widget.ImageView>(R.id.content_avatar)
                .loadImage(user.avatar, placeholder = null, circle = true)
            rootView.findViewById<TextView>(R.id.content_title).text = user.nickname
            rootView.findViewById<TextView>(R.id.content_describe).text = user.intro
            val context = rootView.context
            rootView.findViewById<TextView>(R.id.content_follow_count).text =
                context.getString(R.string.content_follow_list) + " " + user.getCountStr(context, user.followCount)
            rootView.findViewById<TextView>(R.id.content_fans_count).text =
                context.getString(R.string.content_fans_list) + " " + user.getCountStr(context, user.fansCount)
            rootView.findViewById<TextView>(R.id.content_like_count).text =
                context.getString(R.string.content_like) + " " + user.getCountStr(context, user.likeCount)
            bindFollowStatus(rootView.findViewById(R.id.content_follow), user.followStatus, Square)
            // Hidden on the viewer's own page, using the isSelf value set by the model's last
            // refresh.
            rootView.findViewById<View>(R.id.content_follow).visibility = if (userModel.isSelf) View.GONE else View.VISIBLE
        }
        rootView.findViewById<View>(R.id.content_follow).apply {
            setOnClickListener {
                // Taps before the user has loaded do nothing.
                val user = userModel.user.value ?: return@setOnClickListener
                // The callback reloads the user, which redraws the counts and the follow state
                // through the observer above.
                FollowModel.changeFollowStatus(followModel, childFragmentManager, user.followStatus, user.id) { userModel.refresh() }
            }
        }
        val tabs = rootView.findViewById<TabLayout>(R.id.content_tabs)
        // Each new list rebuilds the pages. A null list is ignored.
        getTabs().observe(viewLifecycleOwner) { list -> list?.let { bindPages(tabs, it) } }
    }

    private fun bindPages(tabs: TabLayout, list: List<UserInfoTab>) {
        val host = parentFragment as? BaseAppBarFragment ?: return
        val pager = host.viewPager ?: return
        // Positions past the end of the list get a null tab, so only userId is filled in.
        host.pageAdapter.setArgumentsBinder { position, arguments -> onTabSelected(list.getOrNull(position), arguments) }
        // The page count follows the list: the three default tabs give three pages.
        host.pageAdapter.setPageCount(list.size)
        tabs.setupWithViewPager(pager)
        list.forEachIndexed { index, tab ->
            val item = tabs.getTabAt(index) ?: return@forEachIndexed
            val binding = createBinding(tabs)
            binding.setVariable(ITEM_VARIABLE_ID, tab)
            binding.executePendingBindings()
            binding.root.findViewById<TextView>(R.id.content_title)?.text =
                if (tab.showLock) tab.name + " · " + getString(R.string.content_user_locked) else tab.name
            item.customView = binding.root
        }
    }
}
