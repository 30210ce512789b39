/*
 * Shows recommended users with follow buttons in the empty state of a follow list. Recommendations
 * load each time the fragment becomes visible and again after a follow action succeeds. Each load
 * replaces the adapter's contents. Follow clicks go through the fragment's own FollowModel, whose
 * status it also observes.
 */
package com.dorriza.pcba.content.ui.fragment.list.follow

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dp2px
import com.dorriza.content.model.Square
import com.dorriza.content.ui.fragment.follow.ContentFollowListFragment
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.ViewFollowEmptyBinding
import com.dorriza.pcba.content.databinding.ViewHomeTopEmptyBinding
import com.dorriza.pcba.content.databinding.ViewItemEmptyFollowBinding
import com.dorriza.pcba.content.model.UserRecommend

class FollowFragment : ContentFollowListFragment() {
    private val topEmptyBinding: ViewHomeTopEmptyBinding by dataBinding(R.layout.view_home_top_empty)
    /**
     * viewModels() scopes both models to this fragment, so the follow clicks and the followStatus
     * observer use the same FollowModel instance.
     */
    private val listModel: FollowListModel  by viewModels()
    private val followModel: FollowModel by viewModels()

    override fun onUserVisible(visible: Boolean) {
        super.onUserVisible(visible)
        // Loading on every visible transition refreshes the recommendations whenever the user
        // comes back to this page.
        if (visible) {
            listModel.loadUserRecommendList()
        }
    }

    override fun onCreateTopView(parent: ViewGroup?): View {
        // The count binding variable gets 40dp converted to pixels.
        topEmptyBinding.count = dp2px(40)
        topEmptyBinding.showEmpty = true
        return topEmptyBinding.root
    }

    var emptyBinding: ViewFollowEmptyBinding? = null
    override fun bindEmptyView(parent: ViewGroup) {
        // attachToParent is true, so the inflated view is added to parent immediately.
        // emptyBinding stays null until this method runs.
        emptyBinding =  DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_follow_empty,
            parent,
            true
        )
        emptyBinding?.apply {
            count = dp2px(40)
            showEmpty = true
            val mgr = LinearLayoutManager(requireContext())
            mgr.orientation = LinearLayoutManager.VERTICAL
            recycler.layoutManager = mgr
            // The adapter property is initialized when the fragment is constructed, so it is
            // already set when the empty view is bound.
            recycler.adapter = adapter
        }

        listModel.getUserRecommendList().observeResource(this) {
            onSuccess {
                // Clearing before addAll replaces the whole list rather than appending to it. A
                // null payload leaves the list empty.
                adapter.getDataList().clear()
                adapter.getDataList().addAll(it ?: listOf())
                adapter.refresh()
            }
        }

        // Reload the recommendations whenever a follow action succeeds
        followModel.followStatus().observeResource(this) {
            onSuccess { status ->
                listModel.loadUserRecommendList()
            }
        }

    }

    val adapter: RecycleAdapter<UserRecommend> =
        object : RecycleAdapter<UserRecommend>() {


            override fun getItemLayoutId(position: Int, item: UserRecommend): Int {
                return R.layout.view_item_empty_follow
            }

            override fun onBindData(binding: ViewDataBinding, item: UserRecommend, p: Int) {
                super.onBindData(binding, item, p)
                // The cast relies on getItemLayoutId returning the single item layout for every
                // position.
                val binding = binding as ViewItemEmptyFollowBinding
                // Square is a shared singleton; its type is reset before every bind
                val square = Square
                square.type = 0
                binding.style = square
                binding.root.findViewById<View>(R.id.content_follow).onClick {
                    item?.let {
                        // The item's current followStatus and id are passed along. A successful
                        // change fires followStatus, which reloads this list.
                        FollowModel.changeFollowStatus(
                            followModel,
                            childFragmentManager,
                            it.followStatus,
                            it.id
                        )
                    }
                }
            }
        }

}
