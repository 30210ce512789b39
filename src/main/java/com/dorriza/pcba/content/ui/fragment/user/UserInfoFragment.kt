/*
 * Builds a user's profile page, with a custom action bar holding a follow/chat button and a
 * more-actions button, plus tab pages chosen by position. The action bar binding is inflated
 * lazily on first access and shared between onCreateActionBar and the alpha callback. Follow
 * actions go through followModel, and each successful follow status result observed in
 * onCreateContentView refreshes pageModel(). Every resume sends an "updatePublic" broadcast.
 */
package com.dorriza.pcba.content.ui.fragment.user

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.BindingLazy
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.sendBroadcastEvent
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.showRouteDialog
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.toRoute
import com.dorriza.base.model.api.observeResource
import com.dorriza.content.model.enumType.Display
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.ViewUserInfoActionBarBinding
import com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel
import com.dorriza.ui.statusBarHeight
import com.dorriza.content.ui.cell.userCell.UserInfoModel as UserCellInfoModel

@Route(path = "/content/user-page")
class UserInfoFragment : Hilt_UserInfoFragment() {

    override fun onCreateActionBar(parent: FrameLayout): View {
        val binding = actionBarBinding.apply {
            setUserInfo(pageModel())
            val statusHeight = requireContext().statusBarHeight()
            // Top padding equal to the status bar height keeps the bar's buttons below the status
            // bar.
            root.setPadding(0, statusHeight, 0, 0)
            followButton.click {

                // A user that has not loaded yet counts as not followed, so the tap goes to
                // changeFollowStatus rather than chat.
                val isFollow = pageModel().user.value?.isFollow == true
                if (isFollow) {
                    // Once followed, the same button opens chat; the target id comes from the
                    // activity-scoped userInfoModel, not from pageModel().
                    startRoute(("/message/chat-page" + "?targetId=" + userInfoModel.userId).toRoute())
                } else {
                    // Falls back to FollowStatus.none when the user value is still null.
                    FollowModel.changeFollowStatus(
                        followModel,
                        childFragmentManager,
                        pageModel().user.value?.followStatus ?: FollowStatus.none,
                        pageModel().pageUserId()
                    )
                }
            }
            actionMore.click {
                showRouteDialog("/project/action_dialog") {
                    // The dialog receives the page user's id plus a fixed location tag.
                    it.putLong("userId", pageModel().pageUserId())
                    it.putString("location", "content_userInfo")
                }
            }
        }
        return binding.root
    }

    private val actionBarDelegate: BindingLazy<ViewUserInfoActionBarBinding> =
        dataBinding(R.layout.view_user_info_action_bar)
    /**
     * Every read goes through the delegate, so whichever of onCreateActionBar or
     * onActionBarAlphaChanged runs first triggers inflation.
     */
    private val actionBarBinding get() = actionBarDelegate.value

    private val followListModel by viewModels<FollowListModel>()
    private val infoModel by viewModels<UserInfoModel>()
    private val followModel by viewModels<FollowModel>()
    /**
     * Activity scope lets other fragments in the same activity see the same instance.
     */
    private val userInfoModel by activityViewModels<UserCellInfoModel>()

    private val statusBar = statusBar { invasion() }

    override fun onActionBarAlphaChanged(alpha: Float) {
        super.onActionBarAlphaChanged(alpha)
        // The follow button fades together with the action bar.
        actionBarBinding.followButton.alpha = alpha
    }

    override fun createPageFragment(position: Int): Fragment {
        //条件成立时，主页第二page为课程列表
        if (position == 1 && pageModel().courseTab().isEnabled()) {
            return createFragment("/course/course-list-page?location=mine")
        }
        return createFragment("/content/content-list-widget?display=${Display.circle.name}&location=mine")
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        activity?.setupWindow()
        followModel.followStatus().observeResource(this) {
            onSuccess {
                // Reloads page data after a successful follow change so the button reflects the
                // new status.
                pageModel().refresh()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        requireContext().sendBroadcastEvent("updatePublic")
    }

}
