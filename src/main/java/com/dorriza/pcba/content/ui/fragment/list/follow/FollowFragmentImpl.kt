/*
 * Builds the follow tab's empty state for a ContentListFragment, which is a list of recommended
 * users shown when the user from getUser follows nobody. setupView inflates that view, gives its
 * recycler a vertical layout and the adapter from getAdapter, and observes the recommendation
 * LiveData so that each successful result replaces the rows. Tapping a row's follow control sends
 * a change through FollowModel. A successful follow status hides the view and refreshes the
 * fragment's list twice, once at once and again 1500 ms later. All shared state lives on the host
 * fragment's view models.
 */
package com.dorriza.pcba.content.ui.fragment.list.follow

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ktx.onClick
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dp2px
import com.dorriza.content.model.Square
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.ViewFollowEmptyBinding
import com.dorriza.pcba.content.databinding.ViewItemEmptyFollowBinding
import com.dorriza.pcba.content.model.UserRecommend
import com.dorriza.pcba.content.ui.fragment.list.ContentListFragment
import com.dorriza.ui.ktx.dismissLoading
import com.dorriza.ui.ktx.showLoading

class FollowFragmentImpl(private val contentList: ContentListFragment) {

    /**
     * Only a SUCCESS resource touches the adapter, so loading or error results keep the current
     * rows; a successful null data empties the list.
     */
    private fun fillAdapter(
        adapter: RecycleAdapter<UserRecommend>,
        resource: Resource<List<UserRecommend>>
    ) {
        if (resource.status == SUCCESS) {
            adapter.getDataList().clear()
            adapter.getDataList().addAll(resource.data ?: emptyList())
            adapter.refresh()
        }
    }

    fun getAdapter(): RecycleAdapter<UserRecommend> {
        val viewItemEmptyFollow = R.layout.view_item_empty_follow
        return object : RecycleAdapter<UserRecommend>() {
            /**
             * Every row uses the same layout whatever its position or data.
             */
            override fun getItemLayoutId(p: Int, vo: UserRecommend): Int {
                return viewItemEmptyFollow
            }

            override fun onBindData(binding: ViewDataBinding, vo: UserRecommend, p: Int) {
                super.onBindData(binding, vo, p)
                val data = vo!!
                binding as ViewItemEmptyFollowBinding
                // type is set to 0 on the shared Square object before it is bound as the row
                // style, so every row binds the same value.
                Square.type = 0
                binding.style = Square
                val contentFollow = binding.root.findViewById<View>(R.id.content_follow)
                // The click uses the followStatus and id captured when this row was bound, with
                // the fragment's followModel and child fragment manager.
                contentFollow.onClick {
                    FollowModel.changeFollowStatus(
                        contentList.followModel,
                        contentList.childFragmentManager,
                        data.followStatus,
                        data.id
                    )
                }
            }
        }
    }

    fun refreshOnVisible(isVisibleToUser: Boolean) {
        // Recommendations reload only when the tab becomes visible and the list model's type is
        // "follow".
        if (isVisibleToUser && contentList.listModel.type == "follow") {
            contentList.followListModel.loadUserRecommendList()
        }
    }

    fun createView(parent: ViewGroup) {
        setupView(parent)
    }

    fun setupView(parent: ViewGroup) {
        // Inflated with attachToRoot false, so the view joins parent only in the getUser callback
        // below and can be added later than the setup here.
        val emptyBinding = DataBindingUtil.inflate<ViewDataBinding>(
            contentList.layoutInflater,
            R.layout.view_follow_empty,
            parent,
            false
        ) as ViewFollowEmptyBinding
        // Show the recommendation list only when the user follows nobody yet
        contentList.followListModel.getUser {
            // A null user changes nothing, so the parent gets no recommendation view.
            it?.run {
                if (followCount == 0) {
                    parent.addView(emptyBinding.root)
                }
            }
        }
        val adapter = getAdapter()
        emptyBinding.count = dp2px(40)
        emptyBinding.showEmpty = true
        emptyBinding.recycler.layoutManager = LinearLayoutManager(contentList.requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        emptyBinding.recycler.adapter = adapter
        // Tied to the fragment's lifecycle, and each emission goes through fillAdapter.
        contentList.followListModel.getUserRecommendList().observe(contentList) {
            fillAdapter(adapter, it)
        }
        contentList.followModel.followStatus().observeResource(contentList) {
            onSuccess {
                contentList.showLoading()
                // Following someone: the followed contents take the recommendations' place.
                emptyBinding.root.visibility = View.GONE

                contentList.refreshData()
                // The second refresh runs 1500 ms after the first and then ends the loading
                // indicator that was shown on success.
                parent.postDelayed({
                    contentList.refreshData()
                    contentList.dismissLoading()
                }, 1500)
            }
        }
    }
}
